#!/usr/bin/env python3
"""Stand-in for the app's two web APIs: the shoppers API (accounts, configuration, analytics,
stores, auto finance "caf/") under /v1/api/ and the owners API (garage, vehicle detail, MaxCare,
offers, maintenance schedules) under /api/, as the Retrofit interfaces in model/** call them.

Plain HTTP on 127.0.0.1; state lives in memory, seeded from seed.json (see its _comment).
    python3 server.py [port, default 8765, 0 = any free one] [seed file, default seed.json]
The app reaches it with -Dcarmaxowner.api.url=http://127.0.0.1:<port>/ (NetworkUtils).
Test hooks, outside the app's APIs: GET /_stub/state (current state), PUT /_stub/state (replace
it with the JSON body), DELETE /_stub/state (back to the seed, sessions dropped).
"""
import json
import math
import os
import re
import secrets
import sys
import threading
from datetime import date, datetime, timedelta, timezone
from http.cookies import SimpleCookie
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qsl, unquote, urlsplit

SHOP, OWN = "/v1/api/", "/api/"
LOCK = threading.Lock()
state, sessions, ROUTES = {}, {}, []
updated, seed_text = [""], [""]


class ApiError(Exception):
    """An error answer with the ErrorResponse body the app parses; errors are (Field, Message)."""

    def __init__(self, status, message, errors=(), description=None, headers=()):
        super().__init__(message)
        self.status, self.headers = status, list(headers)
        self.body = {"Description": [description] if description else [],
                     "Errors": [{"Code": "Invalid", "Field": f, "Message": m, "Resource": None} for f, m in errors],
                     "Message": message, "Status": str(status)}


def load(data):
    state.clear()
    state.update(data)
    updated[0] = datetime.now(timezone.utc).strftime("%Y-%m-%dT%H:%M:%S.000Z")


def new_id(prefix):
    state["_next"] = state.get("_next", 1000) + 1
    return f"{prefix}{state['_next']}"


def _date(m):
    day = datetime.combine(date.today() + timedelta(days=int(m.group(2))), datetime.min.time())
    return day.astimezone().strftime("%Y-%m-%dT%H:%M:%S%z") if m.group(1) else day.strftime("%Y-%m-%dT%H:%M:%S")


def expand(o, base):
    """Fills in {base} and {date+N} / {datez+N} on the way out."""
    if isinstance(o, str):
        return re.sub(r"\{date(z?)([+-]\d+)\}", _date, o.replace("{base}", base))
    if isinstance(o, list):
        return [expand(v, base) for v in o]
    if isinstance(o, dict):
        return {k: expand(v, base) for k, v in o.items()}
    return o


def link(rel, href, method="GET", title=None):
    return {"Href": href, "Method": method, "Rel": rel, "Title": title or rel}


def route(method, path, auth=None):
    def add(fn):
        ROUTES.append((method, re.compile(path), fn, auth))
        return fn
    return add


def account_by_email(email):
    return next((a for a in state["Accounts"] if a["Email"].lower() == email.strip().lower()), None)


# ---------------------------------------------------------------- shoppers: accounts

def start_session(r, a):
    token = secrets.token_hex(16)
    sessions[token] = a["Id"]
    r.extra.append(("Set-Cookie", f"session={token}; Path=/; HttpOnly"))
    return {"MyCarMaxUserId": a["Id"], "Email": a["Email"],
            "Links": [link("profile", f"{r.base}v1/api/accounts/{a['Id']}", title="Profile")]}


@route("POST", SHOP + "accounts/signin")
def sign_in(r):
    b = r.json()
    missing = [(k, f"{k} is required.") for k in ("Email", "Password") if not b.get(k)]
    if missing:
        raise ApiError(400, "The request is invalid.", missing)
    a = account_by_email(b["Email"])
    if not a or a["Password"] != b["Password"]:
        raise ApiError(401, "The e-mail address or password is incorrect.")
    return start_session(r, a)


@route("POST", SHOP + "accounts/register")
def register(r):
    f = dict(parse_qsl(r.raw, keep_blank_values=True))
    missing = [(k, f"{k} is required.") for k in ("FirstName", "LastName", "Email", "Password") if not f.get(k, "").strip()]
    if missing:
        raise ApiError(400, "The request is invalid.", missing)
    if account_by_email(f["Email"]):
        raise ApiError(400, "The request is invalid.", description="That e-mail address is already registered.")
    a = {"Id": new_id("5f1c0a2e-"), "Email": f["Email"].strip(), "Password": f["Password"], "FirstName": f["FirstName"],
         "LastName": f["LastName"], "ZipCode": None, "CanSendPushAlerts": f.get("CanSendPushAlerts") == "True",
         "CanSendEmailAlerts": f.get("CanSendEmailAlerts") == "True", "Vehicles": []}
    state["Accounts"].append(a)
    return start_session(r, a)


@route("GET", SHOP + r"accounts/([^/]+)", auth="user")
def profile(r, account_id):
    a = r.user
    if account_id != a["Id"]:
        raise ApiError(403, "That profile belongs to another account.")
    return {"Id": a["Id"], "PreferredContactMethod": "Email", "CanSendPushAlerts": a["CanSendPushAlerts"],
            "CanSendEmailAlerts": a["CanSendEmailAlerts"], "PreferredEmailType": "Html",
            "Links": [link("self", f"{r.base}v1/api/accounts/{a['Id']}")], "FirstName": a["FirstName"],
            "LastName": a["LastName"], "Email": a["Email"], "ZipCode": a["ZipCode"]}


@route("GET", SHOP + "analytics/visitor")
def visitor(r):
    vid = r.cookies.get("visitor")
    if not vid:
        vid = new_id("V-")
        r.extra.append(("Set-Cookie", f"visitor={vid}; Path=/"))
    return {"VisitorId": vid}


@route("GET", SHOP + "configuration/owners-plus-android")
def configuration(r):
    return {"Id": 12, "Name": "owners-plus-android", "Description": "Owners app settings (stand-in)",
            "Entries": [{"ApplicationId": 12, "Id": i + 1, "Parameter": k, "UpdateBy": "stand-in", "Updated": updated[0],
                         "Value": v} for i, (k, v) in enumerate(state["Configuration"].items())]}


# ---------------------------------------------------------------- shoppers: stores

def miles(origin, s):
    la1, lo1, la2, lo2 = map(math.radians, (origin[0], origin[1], s["Latitude"], s["Longitude"]))
    h = math.sin((la2 - la1) / 2) ** 2 + math.cos(la1) * math.cos(la2) * math.sin((lo2 - lo1) / 2) ** 2
    return 3958.8 * 2 * math.asin(math.sqrt(h))


def store_links(r, s):
    href = f"{r.base}v1/api/stores/{s['Id']}"
    return [link("self", href)] + ([link("save", href, "PUT", "Make this my store")] if s["Saveable"] else [])


@route("GET", SHOP + "stores")
def stores(r):
    q = r.q
    if "state" in q:
        found = [(s, None) for s in state["Stores"] if s["State"].lower() == q["state"].lower()]
    else:
        origin = state["ZipCodes"].get(q["zipcode"].strip()) if "zipcode" in q else (float(q["lat"]), float(q["long"]))
        found = sorted(((s, miles(origin, s)) for s in state["Stores"]), key=lambda p: p[1]) if origin else []
        if q.get("saveableonly", "").lower() == "true":
            found = [p for p in found if p[0]["Saveable"]]
        found = found[:int(q.get("take", 10))]
    return {"Results": [{"Id": s["Id"], "Title": s["Name"], "Subtitle": s["Subtitle"], "Street": s["Street"],
                         "City": s["City"], "State": s["State"], "ZipCode": s["ZipCode"], "Phone": s["Phone"],
                         "Latitude": s["Latitude"], "Longitude": s["Longitude"],
                         "Distance": None if d is None else f"{d:.1f} mi", "Links": store_links(r, s)}
                        for s, d in found]}


@route("GET", SHOP + "stores/states")
def states(r):
    return {"States": state["States"]}


@route("GET", SHOP + r"stores/(\d+)")
def store_detail(r, number):
    s = next((s for s in state["Stores"] if s["Id"] == int(number)), None)
    if not s:
        raise ApiError(404, f"Store {number} was not found.")
    return {"Id": str(s["Id"]), "DisplayName": s["Name"], "Name": s["Name"], "Subtitle": s["Subtitle"],
            "LocationDisplay": f"{s['City']}, {s['State']}", "TelephoneNumber": s["Phone"], "City": s["City"],
            "State": s["State"], "ZipCode": s["ZipCode"], "Latitude": str(s["Latitude"]), "Longitude": str(s["Longitude"]),
            "AddressLine1": s["Street"], "AddressLine2": "", "ShowroomHours": s["ShowroomHours"],
            "ServiceHours": s["ServiceHours"], "Links": store_links(r, s)}


# ---------------------------------------------------------------- owners: garage

def own_stock(r, value):
    stock = int(value)
    if stock not in r.user["Vehicles"]:
        raise ApiError(404, f"Vehicle {stock} is not in this garage.")
    return stock


@route("GET", OWN + "owners/vehicles", auth="user")
def cars(r):
    href = f"{r.base}api/owners/vehicles"
    summaries = []
    for stock in r.user["Vehicles"]:
        v = state["Vehicles"][str(stock)]
        summaries.append({"StockNumber": stock, "Vin": v["VIN"], "Description": f"{v['Year']} {v['Make']} {v['Model']}",
                          "Links": {"vehicledetails": link("vehicledetails", f"{r.base}api/vehicles/{stock}")}})
    return {"Links": {"self": link("self", href), "add": link("add", href, "POST", "Add a car")}, "Vehicles": summaries}


@route("POST", OWN + "owners/vehicles", auth="user")
def add_car(r):
    vin = (r.json().get("Vin") or "").strip().upper()
    stock = next((int(k) for k, v in state["Vehicles"].items() if v["VIN"] == vin), None)
    if stock is None:
        raise ApiError(404, "No purchase was found for that VIN.", [("Vin", "No purchase was found for that VIN.")])
    if any(stock in a["Vehicles"] for a in state["Accounts"]):
        raise ApiError(400, "That car is already in a garage.", [("Vin", "That car is already in a garage.")])
    r.user["Vehicles"].append(stock)


@route("DELETE", OWN + "owners/vehicles", auth="user")
def delete_car(r):
    r.user["Vehicles"].remove(own_stock(r, r.q["stockNumber"]))


@route("GET", OWN + r"vehicles/(\d+)", auth="user")
def car_detail(r, number):
    stock = own_stock(r, number)
    v = state["Vehicles"][str(stock)]
    return dict(v, StockNumber=stock, Links={
        "self": link("self", f"{r.base}api/vehicles/{stock}"),
        "oemregistration": link("oemregistration", f"{r.base}oem/registration?vin={v['VIN']}", title="Register with the maker")})


@route("GET", OWN + "maxcare", auth="user")
def maxcare(r):
    stock = own_stock(r, r.q["stocknumber"])
    if str(stock) not in state["MaxCare"]:
        raise ApiError(404, f"Vehicle {stock} has no MaxCare contract.")
    return state["MaxCare"][str(stock)]


@route("GET", OWN + "offers", auth="user")
def offers(r):
    return [dict(o, IconUrl=f"{r.base}content/offers/{o['OfferKey']}.png", Links={
        "details": link("details", f"{r.base}content/offers/{o['OfferKey']}", title=o["Title"]),
        "icon": link("icon", f"{r.base}content/offers/{o['OfferKey']}.png")}) for o in state["Offers"]]


@route("GET", OWN + "maintenance/schedules", auth="user")
def schedules(r):
    if "vin" in r.q:
        return {"actions": state["MaintenanceActions"].get(r.q["vin"].strip().upper(), [])}
    own_stock(r, r.q["stocknumber"])
    tasks = {int(k): v for k, v in state["MilestoneTasks"].items()}
    step = min(tasks)
    at = int(r.q.get("minmiles", 0)) // step * step
    upcoming = []
    for _ in range(min(int(r.q.get("take", 5)), 50)):
        at += step
        due = {}
        for interval, groups in sorted(tasks.items()):
            if at % interval == 0:
                for group, items in groups.items():
                    due.setdefault(group, []).extend(items)
        upcoming.append({"Title": f"{at:,} miles", "Miles": at, "Tasks": due})
    return {"Upcoming": upcoming}


# ---------------------------------------------------------------- shoppers: auto finance

def caf_account(fin, a):
    return dict(a, UsBankUserId=fin["UsBankUserId"], Links=[],
                InRecurringPayments=any(p["AccountNumber"] == a["AccountNumber"] for p in fin["RecurringPayments"]))


def bank_user(r):
    if r.q.get("usBankUserId") != r.fin["UsBankUserId"]:
        raise ApiError(404, "Unknown bank user.", [("usBankUserId", "Unknown bank user.")])
    return r.fin


def masked(b):
    return dict(b, AccountNumber="X" * (len(b["AccountNumber"]) - 4) + b["AccountNumber"][-4:], Links=[])


@route("GET", SHOP + "caf/accounts", auth="caf")
def caf_accounts(r):
    fin, open_only = r.fin, r.q.get("openOnly", "").lower() == "true"
    return {"Alerts": fin["Alerts"], "PrimaryAlert": (fin["Alerts"] or [None])[0], "PortfolioId": fin["PortfolioId"],
            "Accounts": [caf_account(fin, a) for a in fin["Accounts"] if a["IsOpen"] or not open_only]}


@route("GET", SHOP + r"caf/accounts/([^/]+)", auth="caf")
def caf_account_detail(r, number):
    a = next((a for a in r.fin["Accounts"] if a["AccountNumber"] == number), None)
    if not a:
        raise ApiError(404, f"Account {number} was not found.")
    return caf_account(r.fin, a)


@route("GET", SHOP + "caf/statements", auth="caf")
def statements(r):
    mine = any(a.get("BuyerId") == r.q.get("customerId") for a in r.fin["Accounts"])
    return {"Statements": r.fin["Statements"] if mine else []}


@route("GET", SHOP + "caf/bankaccounts", auth="caf")
def bank_accounts(r):
    return {"BankAccounts": [masked(b) for b in bank_user(r)["BankAccounts"]], "Links": []}


@route("POST", SHOP + "caf/bankaccounts", auth="caf")
def add_bank_account(r):
    fin, b = bank_user(r), r.json()
    fields = ("RoutingNumber", "AccountNumber", "AccountType", "AccountCategory")
    missing = [(k, f"{k} is required.") for k in fields if not b.get(k)]
    if missing:
        raise ApiError(400, "The bank account could not be added.", missing)
    record = {k: b[k] for k in fields}
    record.update(AccountKey=new_id("BA"), Nickname=b.get("Nickname"))
    fin["BankAccounts"].append(record)
    return masked(record)


@route("DELETE", SHOP + r"caf/bankaccounts/([^/]+)", auth="caf")
def delete_bank_account(r, key):
    fin = bank_user(r)
    if not any(b["AccountKey"] == key for b in fin["BankAccounts"]):
        raise ApiError(404, "That bank account was not found.")
    fin["BankAccounts"] = [b for b in fin["BankAccounts"] if b["AccountKey"] != key]


@route("GET", SHOP + "caf/payments/available-payment-dates", auth="caf")
def payment_dates(r):
    return [f"{{date+{i}}}" for i in range(14)]


def by_status(records, r):
    return [p for p in records if r.q.get("status") in (None, p["Status"])]


@route("GET", SHOP + "caf/payments", auth="caf")
def payments(r):
    return {"Payments": by_status(bank_user(r)["Payments"], r), "Links": []}


@route("GET", SHOP + "caf/recurring-payments", auth="caf")
def recurring_payments(r):
    return {"RecurringPayments": by_status(bank_user(r)["RecurringPayments"], r)}


def checked_payment(r, date_key):
    """Checks a payment body; returns it with its date as yyyy-MM-dd'T'00:00:00."""
    fin, b = bank_user(r), r.json()
    if fin.get("AchDisabled"):
        raise ApiError(400, "Bank account payments are disabled.", [("ACHDisabled", "Bank account payments are disabled.")])
    errors, limit = [], float(state["Configuration"].get("MaximumPaymentAmount", "60000"))
    if not any(a["AccountNumber"] == b.get("AccountNumber") for a in fin["Accounts"]):
        errors.append(("AccountNumber", "Unknown finance account."))
    if not any(k["AccountKey"] == b.get("BankAccountKey") for k in fin["BankAccounts"]):
        errors.append(("BankAccountKey", "Unknown bank account."))
    if not 0 < float(b.get("Amount") or 0) <= limit:
        errors.append(("Amount", f"The amount must be more than $0 and at most ${limit:,.2f}."))
    day = None
    for fmt in ("%m/%d/%y", "%m/%d/%Y", "%Y-%m-%d", "%Y-%m-%dT%H:%M:%S"):
        try:
            day = datetime.strptime(str(b.get(date_key))[:19], fmt)
            break
        except ValueError:
            pass
    if day is None:
        errors.append((date_key, "The payment date is not valid."))
    if errors:
        raise ApiError(400, "The payment could not be made.", errors)
    return fin, b, day.strftime("%Y-%m-%dT00:00:00")


@route("POST", SHOP + "caf/payments", auth="caf")
def make_payment(r):
    fin, b, day = checked_payment(r, "PaymentDate")
    p = {"ConfirmationId": new_id("C"), "Amount": b["Amount"], "BankAccountKey": b["BankAccountKey"], "Status": "Pending",
         "AccountNumber": b["AccountNumber"], "Nickname": b.get("Nickname"), "PaymentDate": day,
         "ScheduledPaymentDate": day, "Links": []}
    fin["Payments"].append(p)
    return p


@route("POST", SHOP + "caf/recurring-payments", auth="caf")
def make_recurring_payment(r):
    fin, b, day = checked_payment(r, "FirstPaymentDate")
    p = {"ReferenceNumber": new_id("R"), "Amount": b["Amount"], "AccountNumber": b["AccountNumber"],
         "BankAccountKey": b["BankAccountKey"], "Nickname": b.get("Nickname"), "Status": "Active",
         "PaymentFrequency": b.get("PaymentFrequency") or "EveryMonth", "FirstPaymentDate": day, "Links": []}
    fin["RecurringPayments"].append(p)
    return p


@route("DELETE", SHOP + r"caf/payments/([^/]+)", auth="caf")
def cancel_payment(r, ref):
    fin = bank_user(r)
    kept = {"Payments": [p for p in fin["Payments"] if p["ConfirmationId"] != ref],
            "RecurringPayments": [p for p in fin["RecurringPayments"] if p["ReferenceNumber"] != ref]}
    if len(kept["Payments"]) + len(kept["RecurringPayments"]) == len(fin["Payments"]) + len(fin["RecurringPayments"]):
        raise ApiError(404, f"Payment {ref} was not found.")
    fin.update(kept)


# ---------------------------------------------------------------- transport

class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def do_GET(self):
        parts = urlsplit(self.path)
        # unquote, not unquote_plus: the app's interceptor turns %2B into a literal "+"
        self.q = {unquote(k): unquote(v) for k, _, v in (p.partition("=") for p in parts.query.split("&") if p)}
        self.base = f"http://{self.headers.get('Host', '127.0.0.1')}/"
        self.raw = self.rfile.read(int(self.headers.get("Content-Length") or 0)).decode("utf-8")
        self.cookies = {k: m.value for k, m in SimpleCookie(self.headers.get("Cookie", "")).items()}
        self.extra = []
        with LOCK:
            try:
                status, body = self.run(parts.path)
            except ApiError as e:
                status, body = e.status, e.body
                self.extra += e.headers
            except (KeyError, ValueError, TypeError, AttributeError) as e:
                status, body = 400, ApiError(400, f"The request is invalid ({e!r}).").body
            except Exception as e:  # a fault of this server: answer, so the client does not retry
                self.log_error("%r", e)
                status, body = 500, ApiError(500, f"Stand-in server fault ({e!r}).").body
            # the state dump keeps its {base} and {date...} placeholders, so it can be PUT back
            data = b"" if body is None else json.dumps(body if parts.path == "/_stub/state" else expand(body, self.base)).encode("utf-8")
        self.send_response(status)
        for k, v in [("Cache-Control", "no-store"), ("Content-Type", "application/json; charset=utf-8"),
                     ("Content-Length", str(len(data)))] + self.extra:
            self.send_header(k, v)
        self.end_headers()
        self.wfile.write(data)

    do_POST = do_PUT = do_DELETE = do_GET

    def json(self):
        body = json.loads(self.raw or "{}")
        if not isinstance(body, dict):
            raise ValueError("a JSON object is expected")
        return body

    def run(self, path):
        if path == "/_stub/state":
            if self.command == "PUT":
                load(self.json())
            elif self.command == "DELETE":
                load(json.loads(seed_text[0]))
                sessions.clear()
            return 200, state
        matches = [(m, fn, auth) for method, rx, fn, auth in ROUTES if method == self.command and (m := rx.fullmatch(path))]
        if not matches:
            raise ApiError(404, f"No resource at {self.command} {path}.")
        m, fn, auth = matches[0]
        relative = path.split("/api/", 1)[1]
        for prefix, failure in state.get("Failures", {}).items():
            if relative.startswith(prefix):
                code, *messages = failure if isinstance(failure, list) else [failure]
                raise ApiError(int(code), "The service is unavailable.", [(None, m) for m in messages])
        self.user = next((a for a in state["Accounts"] if a["Id"] == sessions.get(self.cookies.get("session"))), None)
        if auth and not self.user:
            raise ApiError(401, "Authorization has been denied for this request.")
        if auth == "caf":
            self.fin = state["Finance"].get(self.user["Id"])
            if not self.fin or not self.fin.get("EmailValidated", True):
                action = "EmailValidation" if self.fin else "CAFAssociation"
                raise ApiError(401, "Authorization has been denied for this request.",
                               headers=[("WWW-Authenticate", "KmxAuth Action=" + action)])
        result = fn(self, *m.groups())
        return (204, None) if result is None else (200, result)


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8765
    seed_path = sys.argv[2] if len(sys.argv) > 2 else os.path.join(os.path.dirname(os.path.abspath(__file__)), "seed.json")
    with open(seed_path, encoding="utf-8") as seed_file:
        seed_text[0] = seed_file.read()
    load(json.loads(seed_text[0]))
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    print(f"Stand-in API server on http://127.0.0.1:{server.server_port}/ (shoppers /v1/api/, owners /api/)", flush=True)
    server.serve_forever()

/*
 * Static helpers that turn account and bank-account models into Retrofit calls against the
 * shoppers API's "caf" endpoints. Most methods read usBankUserId from the given CafAccount and
 * send it as a query parameter. They build request bodies such as BankAccount, Payment or
 * RecurringPayment from the arguments. Every method returns an unexecuted Call from the service
 * that getService provides, so nothing is sent until the caller executes or enqueues it.
 */
package com.jalvevan.carmaxowner.model.caf;

import com.jalvevan.carmaxowner.controller.text.StringFormatUtils;
import com.jalvevan.carmaxowner.model.caf.account.BankAccount;
import com.jalvevan.carmaxowner.model.caf.account.BankAccounts;
import com.jalvevan.carmaxowner.model.caf.account.CafAccount;
import com.jalvevan.carmaxowner.model.caf.account.CafAccountSummary;
import com.jalvevan.carmaxowner.model.caf.account.Statements;
import com.jalvevan.carmaxowner.model.caf.payment.Payment;
import com.jalvevan.carmaxowner.model.caf.payment.Payments;
import com.jalvevan.carmaxowner.model.caf.payment.RecurringPayment;
import com.jalvevan.carmaxowner.model.caf.payment.RecurringPayments;
import com.jalvevan.carmaxowner.model.network.ApiManager;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class CafClient {

    /**
     * Status filters sent as the status query value: "Active" for recurring payments and "Pending"
     * for one-time payments.
     */
    private static final String PAYMENT_STATUS_ACTIVE = "Active";
    private static final String PAYMENT_STATUS_PENDING = "Pending";

    /**
     * Builds a new BankAccount body from the form values and posts it under the account's
     * usBankUserId; a null cafAccount throws NullPointerException before any request is built.
     */
    public static Call<BankAccount> addBankAccount(CafAccount cafAccount, String routingNumber, String accountNumber, String accountName, String accountType, String accountCategory) {
        String usBankUserId = cafAccount.usBankUserId;
        BankAccount bankAccount = new BankAccount();
        bankAccount.routingNumber = routingNumber;
        bankAccount.accountNumber = accountNumber;
        bankAccount.nickname = accountName;
        bankAccount.accountType = accountType;
        bankAccount.accountCategory = accountCategory;
        return getService().addBankAccount(usBankUserId, bankAccount);
    }

    /**
     * A one-time payment is cancelled by its confirmationId, which fills the {referenceNumber}
     * path segment of the shared DELETE endpoint.
     */
    public static Call<Void> cancelPayment(CafAccount cafAccount, Payment payment) {
        String usBankUserId = cafAccount.usBankUserId;
        String confirmationId = payment.confirmationId;
        return getService().cancelPayment(confirmationId, usBankUserId);
    }

    /**
     * The account key goes into the path, where Retrofit URL-encodes it; the user id stays a query
     * parameter.
     */
    public static Call<Void> deleteBankAccount(CafAccount cafAccount, BankAccount bankAccount) {
        String usBankUserId = cafAccount.usBankUserId;
        String accountKey = bankAccount.accountKey;
        return getService().deleteBankAccount(accountKey, usBankUserId);
    }

    /**
     * Limits results to recurring payments whose status is "Active" for this account's
     * usBankUserId.
     */
    public static Call<RecurringPayments> getActiveRecurringPayments(CafAccount cafAccount) {
        String usBankUserId = cafAccount.usBankUserId;
        return getService().getRecurringPayments(usBankUserId, PAYMENT_STATUS_ACTIVE);
    }

    /**
     * Needs no account; the response is a plain list of date strings.
     */
    public static Call<List<String>> getAvailablePaymentDates() {
        return getService().getAvailablePaymentDates();
    }

    public static Call<BankAccounts> getBankAccounts(CafAccount cafAccount) {
        String usBankUserId = cafAccount.usBankUserId;
        return getService().getBankAccounts(usBankUserId);
    }

    public static Call<CafAccount> getCafAccount(String accountNumber) {
        return getService().getCafAccount(accountNumber);
    }

    /**
     * openOnly is sent as the query value "true" or "false".
     */
    public static Call<CafAccountSummary> getCafAccountSummary(boolean openOnly) {
        return getService().getCafAccountSummary(openOnly);
    }

    public static Call<Payments> getPendingPayments(CafAccount cafAccount) {
        String usBankUserId = cafAccount.usBankUserId;
        return getService().getPayments(usBankUserId, PAYMENT_STATUS_PENDING);
    }

    /**
     * Looked up by a customer id string rather than by a CafAccount.
     */
    public static Call<Statements> getStatements(String customerId) {
        return getService().getStatements(customerId);
    }

    /**
     * Assembles a one-time Payment from the CAF account number, the amount as a BigDecimal, the
     * date formatted as text by StringFormatUtils.formatDate, and the bank account's name and key.
     */
    public static Call<Payment> makePayment(CafAccount cafAccount, BankAccount bankAccount, BigDecimal paymentAmount, Date paymentDate) {
        String usBankUserId = cafAccount.usBankUserId;
        Payment payment = new Payment();
        payment.accountNumber = cafAccount.accountNumber;
        payment.amount = paymentAmount;
        payment.paymentDate = StringFormatUtils.formatDate(paymentDate);
        payment.nickname = bankAccount.getName();
        payment.bankAccountKey = bankAccount.accountKey;
        return getService().makePayment(usBankUserId, payment);
    }

    /**
     * Fills the same fields as makePayment, except that the date goes into firstPaymentDate and a
     * fixed frequency is added.
     */
    public static Call<RecurringPayment> makeRecurringPayment(CafAccount cafAccount, BankAccount bankAccount, BigDecimal paymentAmount, Date paymentDate) {
        String usBankUserId = cafAccount.usBankUserId;
        RecurringPayment recurringPayment = new RecurringPayment();
        recurringPayment.accountNumber = cafAccount.accountNumber;
        recurringPayment.amount = paymentAmount;
        recurringPayment.firstPaymentDate = StringFormatUtils.formatDate(paymentDate);
        recurringPayment.nickname = bankAccount.getName();
        recurringPayment.bankAccountKey = bankAccount.accountKey;
        // This is the only frequency this method sends, and callers cannot pass another.
        recurringPayment.paymentFrequency = "EveryMonth";
        return getService().makeRecurringPayment(usBankUserId, recurringPayment);
    }

    /**
     * Java picks this overload when the second argument's static type is RecurringPayment; it
     * sends referenceNumber instead of confirmationId to the same DELETE
     * caf/payments/{referenceNumber} endpoint.
     */
    public static Call<Void> cancelPayment(CafAccount cafAccount, RecurringPayment recurringPayment) {
        String usBankUserId = cafAccount.usBankUserId;
        String referenceNumber = recurringPayment.referenceNumber;
        return getService().cancelPayment(referenceNumber, usBankUserId);
    }

    /**
     * Builds the service through ApiManager on the shoppers API.
     */
    public static CafService getService() {
        return ApiManager.getService(CafService.class, ApiManager.API_SHOPPERS);
    }

    interface CafService {

        @GET("caf/accounts")
        Call<CafAccountSummary> getCafAccountSummary(@Query("openOnly") boolean openOnly);

        @GET("caf/accounts/{accountNumber}")
        Call<CafAccount> getCafAccount(@Path("accountNumber") String accountNumber);

        @GET("caf/statements")
        Call<Statements> getStatements(@Query("customerId") String customerId);

        @GET("caf/bankaccounts")
        Call<BankAccounts> getBankAccounts(@Query("usBankUserId") String usBankUserId);

        /**
         * The BankAccount travels as the request body, while the user id stays in the query
         * string.
         */
        @POST("caf/bankaccounts")
        Call<BankAccount> addBankAccount(@Query("usBankUserId") String usBankUserId, @Body BankAccount bankAccount);

        @DELETE("caf/bankaccounts/{accountKey}")
        Call<Void> deleteBankAccount(@Path("accountKey") String accountKey, @Query("usBankUserId") String usBankUserId);

        @GET("caf/payments/available-payment-dates")
        Call<List<String>> getAvailablePaymentDates();

        @GET("caf/payments")
        Call<Payments> getPayments(@Query("usBankUserId") String usBankUserId, @Query("status") String status);

        @GET("caf/recurring-payments")
        Call<RecurringPayments> getRecurringPayments(@Query("usBankUserId") String usBankUserId, @Query("status") String status);

        @POST("caf/payments")
        Call<Payment> makePayment(@Query("usBankUserId") String usBankUserId, @Body Payment payment);

        @POST("caf/recurring-payments")
        Call<RecurringPayment> makeRecurringPayment(@Query("usBankUserId") String usBankUserId, @Body RecurringPayment payment);

        /**
         * Serves both cancelPayment overloads, whichever identifier they pass in.
         */
        @DELETE("caf/payments/{referenceNumber}")
        Call<Void> cancelPayment(@Path("referenceNumber") String referenceNumber, @Query("usBankUserId") String usBankUserId);
    }
}

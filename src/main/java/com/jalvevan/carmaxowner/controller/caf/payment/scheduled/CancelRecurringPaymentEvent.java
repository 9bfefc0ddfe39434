// SHIM: placeholder so the whole tree compiles while the real class is written; replace whole.
package com.jalvevan.carmaxowner.controller.caf.payment.scheduled;

public class CancelRecurringPaymentEvent {
}

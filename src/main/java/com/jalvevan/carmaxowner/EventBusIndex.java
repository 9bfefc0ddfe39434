/*
 * Supplies EventBus with a prebuilt table of subscriber classes, so registering an object can find
 * its handler methods without scanning that class reflectively. The static initializer fills one
 * shared map, keyed by subscriber class, before any lookup can run, and afterwards the map is only
 * read. Each entry lists handler method names with the event type each one accepts, and every
 * entry here delivers on the main thread. When a class is registered on a bus built with this
 * index, EventBus calls getSubscriberInfo and resolves each listed method by its name and
 * parameter type.
 */
package com.jalvevan.carmaxowner;

import com.jalvevan.carmaxowner.controller.account.register.RegisterActivity;
import com.jalvevan.carmaxowner.controller.activity.CarMaxOwnerActivity;
import com.jalvevan.carmaxowner.controller.caf.CafActivity;
import com.jalvevan.carmaxowner.controller.caf.CafSessionExpiredEvent;
import com.jalvevan.carmaxowner.controller.caf.CallCafEvent;
import com.jalvevan.carmaxowner.controller.caf.CloseCafEvent;
import com.jalvevan.carmaxowner.controller.caf.payment.CafPaymentActivity;
import com.jalvevan.carmaxowner.controller.caf.payment.ViewScheduledPaymentsEvent;
import com.jalvevan.carmaxowner.controller.caf.payment.method.CafPaymentMethodsActivity;
import com.jalvevan.carmaxowner.controller.caf.payment.method.DeletePaymentMethodEvent;
import com.jalvevan.carmaxowner.controller.caf.payment.recurring.CafMakeRecurringPaymentActivity;
import com.jalvevan.carmaxowner.controller.caf.payment.scheduled.CafScheduledPaymentsActivity;
import com.jalvevan.carmaxowner.controller.caf.payment.scheduled.CancelRecurringPaymentEvent;
import com.jalvevan.carmaxowner.controller.caf.payment.scheduled.CancelScheduledPaymentEvent;
import com.jalvevan.carmaxowner.controller.car.CarActivity;
import com.jalvevan.carmaxowner.controller.car.DocumentsFragment;
import com.jalvevan.carmaxowner.controller.car.document.DeleteDocumentEvent;
import com.jalvevan.carmaxowner.controller.car.document.DocumentDetailActivity;
import com.jalvevan.carmaxowner.controller.car.info.CarNicknameMileageDialogSaveEvent;
import com.jalvevan.carmaxowner.controller.car.info.VehicleInfoModule;
import com.jalvevan.carmaxowner.controller.car.info.mileage.CarMileageUpdatedEvent;
import com.jalvevan.carmaxowner.controller.car.info.nickname.CarNicknameUpdatedEvent;
import com.jalvevan.carmaxowner.controller.car.store.MyStoreModule;
import com.jalvevan.carmaxowner.controller.car.store.StoreChangeEvent;
import com.jalvevan.carmaxowner.controller.dialog.date.DateSelectedEvent;
import com.jalvevan.carmaxowner.event.CarListChangedEvent;
import com.jalvevan.carmaxowner.event.MaintenanceItemChangedEvent;
import com.jalvevan.carmaxowner.maintenance.MaintenancePresenter;
import com.jalvevan.carmaxowner.model.account.RegisterDuplicateEmailSignInEvent;
import com.jalvevan.carmaxowner.model.config.ConfigurationRetrievedEvent;
import com.jalvevan.carmaxowner.model.network.NetworkRequestEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/**
 * Takes effect only on a bus built with this index added through the EventBus builder; other buses
 * do not consult it.
 */
public class EventBusIndex implements SubscriberInfoIndex {
    /**
     * Filled only in the static block below and never changed afterwards, so lookups from any
     * thread see the same entries.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<>();

        // The true flag tells EventBus that the subscriber's superclasses should be checked for
        // handlers as well.
        putIndex(new SimpleSubscriberInfo(CafPaymentActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onViewScheduledPayments", ViewScheduledPaymentsEvent.class, ThreadMode.MAIN),
        }));

        // DocumentsFragment is indexed for the same DeleteDocumentEvent, so a single post reaches
        // every registered instance of both classes.
        putIndex(new SimpleSubscriberInfo(DocumentDetailActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onDeleteDocument", DeleteDocumentEvent.class, ThreadMode.MAIN),
        }));

        // VehicleInfoModule also handles CarMileageUpdatedEvent, so one mileage update calls
        // onCarMileageUpdated on both this presenter and that module, if both are registered.
        putIndex(new SimpleSubscriberInfo(MaintenancePresenter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCarMileageUpdated", CarMileageUpdatedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMaintenanceItemChanged", MaintenanceItemChangedEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(VehicleInfoModule.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCarMileageUpdated", CarMileageUpdatedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCarNicknameUpdated", CarNicknameUpdatedEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(CafPaymentMethodsActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onDeletePaymentMethod", DeletePaymentMethodEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(CafScheduledPaymentsActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCancelScheduledPayment", CancelScheduledPaymentEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCancelRecurringPayment", CancelRecurringPaymentEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(CafMakeRecurringPaymentActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onDateSelected", DateSelectedEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(MyStoreModule.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onStoreChanged", StoreChangeEvent.class, ThreadMode.MAIN),
        }));

        // With ThreadMode.MAIN, an event posted from a background thread is queued to the main
        // thread, while one posted on the main thread is handled at once. RemoteConfigManager
        // posts ConfigurationRetrievedEvent, which lands in onConfigurationRetrieved here.
        putIndex(new SimpleSubscriberInfo(CarMaxOwnerActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onNetworkRequest", NetworkRequestEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onConfigurationRetrieved", ConfigurationRetrievedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCarListChangedEvent", CarListChangedEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(DocumentsFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onDeleteDocument", DeleteDocumentEvent.class, ThreadMode.MAIN),
        }));

        // Handlers are looked up by this exact string and parameter type, so renaming a handler
        // method in its class means changing the string here too.
        putIndex(new SimpleSubscriberInfo(CarActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("CarNicknameMileageDialogSaveEvent", CarNicknameMileageDialogSaveEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(CafActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCafSessionExpired", CafSessionExpiredEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCallCaf", CallCafEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCloseCaf", CloseCafEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(RegisterActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRegisterDuplicateEmailSignIn", RegisterDuplicateEmailSignInEvent.class, ThreadMode.MAIN),
        }));

    }

    /**
     * Uses the info's own subscriber class as the key; a class added twice would keep only its
     * last entry, because put replaces the earlier one.
     */
    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // A class missing from the map yields null, which tells EventBus that this index has
        // nothing for it.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}

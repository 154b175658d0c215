/*
 * Wraps the fragment's private click handler as a two-argument function. The list adapter calls it
 * with a notification and its row position, and the call goes through the fragment's static access
 * method.
 */
package app.notifications;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.notification2.NotificationEntity;

import kotlin.Unit;

final class NotificationClickAdapter extends FunctionReferenceImpl implements Function2 {
    NotificationClickAdapter(Object obj) {
        super(2, obj, NotificationsFragment.class, "notificationClicked", "notificationClicked(Lcom/zenredor/database/entity/notification/NotificationEntity;I)V", 0);
    }

    @Override
    public Object invoke(Object notification, Object position) {
        // The position is unboxed from any Number, and Unit is returned to satisfy the generic
        // function contract.
        invoke((NotificationEntity) notification, ((Number) position).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(NotificationEntity p0, int position) {
        // A null notification is rejected here before it reaches the fragment.
        Intrinsics.checkNotNullParameter(p0, "p0");
        NotificationsFragment.access$notificationClicked((NotificationsFragment) this.receiver, p0, position);
    }
}

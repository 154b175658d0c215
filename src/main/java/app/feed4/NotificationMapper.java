/*
 * Copies API notification records into notification entities, one to one, without changing any
 * value. toNotificationModels maps a list in order through toNotificationModel.
 */
package app.feed4;

import kotlin.jvm.internal.Intrinsics;

import at.intros.api.models.Notification;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.CollectionsKt;

import app.notification2.NotificationEntity;

public abstract class NotificationMapper {
    @NotNull
    public static final NotificationEntity toNotificationModel(@NotNull Notification notification) {
        Intrinsics.checkNotNullParameter(notification, "<this>");

        String action = notification.getAction();
        Map actionParameters = notification.getActionParameters();
        boolean actionFlag = notification.getActionFlag();
        Integer applicationId = notification.getApplicationId();
        String message = notification.getMessage();
        String broadcastId = notification.getBroadcastId();
        long dateCreated = notification.getDateCreated();
        String url = notification.getUrl();
        String thingId = notification.getThingId();
        String reason = notification.getReason();
        // The container ID is stored in the local named uuid, while the notification's own getUuid
        // value becomes senderId. Keep this pairing when editing the constructor call below.
        String uuid = notification.getContainerId();
        boolean read = notification.getReadFlag();
        Boolean pushed = notification.getPushed();
        String senderId = notification.getUuid();
        String avatarUrl = notification.getPictureUrl();

        // Every entity gets 0 as its first argument. url is passed before dateCreated, unlike the
        // order in which the locals are read, because the constructor's parameter order governs.
        return new NotificationEntity(0, action, actionParameters, actionFlag, applicationId, message, broadcastId, url,
                dateCreated, thingId, reason, uuid, read, pushed, senderId, avatarUrl);
    }

    @NotNull
    public static final List<NotificationEntity> toNotificationModels(@NotNull List<? extends Notification> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");

        Iterable iterable = list;
        List<NotificationEntity> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));

        Iterator iterator = iterable.iterator();

        while (iterator.hasNext()) {
            Notification item = (Notification) iterator.next();
            NotificationEntity model = toNotificationModel(item);
            destination.add(model);
        }

        return destination;
    }
}

/*
 * An abstract Room database whose abstract accessors each return one DAO type. A concrete subclass
 * must implement every accessor, and callers reach the stored data only through them. Choose an
 * accessor by its return type, because the method names and the DAO types they return differ.
 */
package com.zenredor.database;

import androidx.room.RoomDatabase;

import app.container.ContainerEntity;
import app.container.dao.ApplicationConfigDao;
import app.container.dao.BaseDao;
import app.container.dao.BaseNotificationRepository;
import app.container.dao.NoteDao;
import app.container.dao.NotificationService;
import app.container.dao.NotificationStore;
import dao.RemoteKeyDao;
import app.container.dao.UserFeedBlockDao;

public abstract class GripDatabase extends RoomDatabase
{
    public abstract ApplicationConfigDao getThingDao();

    /**
     * This accessor returns the generic BaseDao typed to ContainerEntity rather than a dedicated
     * DAO interface.
     */
    public abstract BaseDao<ContainerEntity> meetingDao();

    public abstract UserFeedBlockDao getSessionDao();

    public abstract NoteDao getPersonDao();

    public abstract RemoteKeyDao getTypeDao();

    public abstract BaseNotificationRepository getUnreadDao();

    public abstract NotificationService thingDao();

    public abstract NotificationStore getPreferenceDao();
}

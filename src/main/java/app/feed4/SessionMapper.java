/*
 * Converts event program items into session search items, mapping each session's roles, and each
 * role's users, into their search forms. The chain goes from session to roles to users, with one
 * private method per element type and one per list. A null role list stays null, and each role's
 * user list is passed straight to the list mapper.
 */
package app.feed4;

import kotlin.jvm.internal.Intrinsics;

import at.intros.api.models.EventProgramItem;
import at.intros.api.models.SessionRole;
import at.intros.api.models.SessionSearchItem;
import at.intros.api.models.SessionSearchRole;
import at.intros.api.models.User;
import at.intros.api.models.UserSearchItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.collections.CollectionsKt;

public abstract class SessionMapper {
    @NotNull
    public static final SessionSearchItem toSessionSearchItem(@NotNull EventProgramItem session) {
        Intrinsics.checkNotNullParameter(session, "<this>");

        return new SessionSearchItem(session.getId(), session.getName(), session.getDescription(),
                session.getSessionTrackName(), session.getColor(), session.getDateStart(), session.getDateEnd(),
                session.getSessionLocation(), session.getTimezone(), session.getSessionName(),
                session.getSessionSponsor(), toSessionSearchRoles(session.getRoles()));
    }

    @NotNull
    private static final SessionSearchRole toSessionSearchRole(@NotNull SessionRole role) {
        return new SessionSearchRole(role.getName(), role.getRoleType(), toUserSearchItems(role.getThings()));
    }

    @Nullable
    private static final List<SessionSearchRole> toSessionSearchRoles(@Nullable List<SessionRole> list) {
        // Null input gives null, not an empty list, so callers must handle both a null and an
        // empty roles field.
        ArrayList res = null;

        if (list != null) {
            Iterable iterable = list;
            res = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));

            Iterator iterator = iterable.iterator();

            while (iterator.hasNext()) {
                SessionRole item = (SessionRole) iterator.next();
                SessionSearchRole resultItem = toSessionSearchRole(item);
                res.add(resultItem);
            }
        }

        return res;
    }

    @NotNull
    private static final UserSearchItem toUserSearchItem(@NotNull User user) {
        // Fields are copied by position and none is transformed, so the order must match the
        // UserSearchItem constructor.
        return new UserSearchItem(user.getId(), user.getName(), user.getFirstName(), user.getLastName(),
                user.getHeadline(), user.getSummary(), user.getJobTitle(), user.getCompanyName(), user.getLocation(),
                user.getPictureUrl(), user.getTypeId(), user.getTypeKeyTranslation(), user.getCanMeet(),
                user.getCanSwipe(), user.getGroups(), user.getPromoted(), user.getDefaultMeetingLocation(),
                user.getJobIndustry(), user.getMetadata(), user.getDidAnswerYes(), user.getSwipeMessage(),
                user.getSwipeMessageDate());
    }

    @NotNull
    private static final List<UserSearchItem> toUserSearchItems(@NotNull List<User> list) {
        Iterable iterable = list;
        // The initial capacity is the list's size, and the result has one entry per user in input
        // order.
        ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));

        Iterator iterator = iterable.iterator();

        while (iterator.hasNext()) {
            User item = (User) iterator.next();
            UserSearchItem resultItem = toUserSearchItem(item);
            destination.add(resultItem);
        }

        return destination;
    }
}

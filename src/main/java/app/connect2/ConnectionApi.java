/*
 * Declares connection, user and list operations in the compiled form of Kotlin suspending
 * functions: each method takes a Continuation as its last parameter, which receives the typed
 * result, and returns either that result or the coroutine suspension marker. Most methods also
 * receive Function callbacks, which the implementation is handed along with the continuation. The
 * nested DefaultImpls fills in omitted default arguments for answerSkipInterested and then
 * dispatches to the interface method.
 */
package app.connect2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.model.status.RequestResult;
import at.intros.api.models.Connection;
import at.intros.api.models.MessageReturn;
import at.intros.api.models.NativeListModel;
import at.intros.api.models.ThingContactInfo;
import at.intros.api.models.User;
import at.intros.api.models.meeting.MeetingLimitInfo;

import java.util.List;

public interface ConnectionApi {
    Object answerInterested(long id, String text, String secondText, Function1<? super Boolean, Unit> callback, Function1<? super Connection, Unit> secondCallback, Function1<? super String, Unit> thirdCallback, Continuation<? super Unit> continuation);

    Object blockUser(long id, Function1<? super String, Unit> callback, Continuation<? super Connection> continuation);

    Object createGroup(long id, List<String> list, String text, String secondText, String thirdText, Integer number, Continuation<? super List<NativeListModel.NativeListUser>> continuation);

    Object removeInterested(long id, Function1<? super String, Unit> callback, Continuation<? super Connection> continuation);

    Object getFeaturedThings(String text, Function1<? super String, Unit> callback, Continuation<? super List<NativeListModel.NativeListUser>> continuation);

    Object fetchConnection(Function1<? super String, Unit> callback, Continuation<? super MeetingLimitInfo> continuation);

    Object deleteConnection(long id, Continuation<? super MessageReturn> continuation);

    Object markRead(long id, Function1<? super String, Unit> callback, Continuation<? super ThingContactInfo> continuation);

    Object requestContact(long id, Function0<Unit> callback, Continuation<? super Unit> continuation);

    Object searchThings(String text, int number, int secondNumber, String secondText, List<String> filters, String thirdText, String fourthText, Continuation<? super List<NativeListModel.NativeListUser>> continuation);

    Object setNotifications(long id, boolean enabled, Function2<? super Long, ? super Boolean, Unit> binaryFunction, Continuation<? super Unit> continuation);

    Object syncTags(long id, Function2<? super RequestResult, ? super String, Unit> binaryFunction, Continuation<? super User> continuation);

    Object unfollowUser(long id, Function1<? super String, Unit> callback, Continuation<? super Connection> continuation);

    Object updateMessage(String text, Function1<? super String, Unit> callback, Continuation<? super MeetingLimitInfo> continuation);

    /**
     * Takes the same parameters as answerInterested, but callers may omit its secondText, in which
     * case the bridge in DefaultImpls supplies null.
     */
    Object answerSkipInterested(long id, String text, String secondText, Function1<? super Boolean, Unit> callback, Function1<? super Connection, Unit> secondCallback, Function1<? super String, Unit> thirdCallback, Continuation<? super Unit> continuation);
    Object reportUser(String text, String secondText, int number, Function1<? super String, Unit> callback, Continuation<? super List<User>> continuation);



    abstract class DefaultImpls {

        /**
         * Each set bit of mask marks an omitted argument, counting id as bit 0, and only bit 2 is
         * acted on. Example: mask 4 turns secondText into null, while mask 0, or a mask with only
         * other bits set, passes every argument through unchanged.
         */
        public static Object answerSkipInterested(ConnectionApi connectionApi, long id, String text, String secondText, Function1 callback, Function1 secondCallback, Function1 thirdCallback, Continuation continuation, int mask, Object marker) {
            // A non-null marker means a super call was requested, which this static bridge cannot
            // route, so it throws instead of calling the interface.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: answerSkipInterested");
            }
            // Bit 2 of the mask means the second text was left at its default.
            if ((mask & 4) != 0) {
                secondText = null;
            }
            // Dispatches virtually, so the receiver's own implementation runs and its result or
            // suspension marker is returned unchanged.
            return connectionApi.answerSkipInterested(id, text, secondText, callback, secondCallback, thirdCallback, continuation);

        }
    }
}

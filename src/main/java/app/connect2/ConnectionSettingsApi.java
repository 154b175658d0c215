package app.connect2;

import coroutines.Continuation;
import functions.BinaryFunction;
import functions.CalendarIconAction;
import functions.Function1;

import at.intros.api.models.User;

/**
 * Suspend-style settings calls, same Continuation and Object-return shape as ConnectionApi.
 */
public interface ConnectionSettingsApi {
    Object acceptInvite(long id, Function1 callback, Function1 secondCallback, Function1 thirdCallback, Continuation continuation);

    Object addUser(User user, Function1 callback, String text, Function1 secondCallback, Continuation continuation);

    Object answerSkipInterested(long id, String text, Boolean flag, String secondText, Function1 callback, Function1 secondCallback, Function1 thirdCallback, Continuation continuation);

    Object sendAnswer(long id, String text, boolean flag, BinaryFunction binaryFunction, Function1 callback, Continuation continuation);

    Object setCanSwipe(long id, Boolean canSwipe, boolean flag, Function1 callback, Function1 secondCallback, Function1 thirdCallback, Continuation continuation);

    Object updateConnection(long id, Boolean flag, String text, Function1 callback, Function1 secondCallback, Function1 thirdCallback, Continuation continuation);

    Object updateContact(long id, BinaryFunction binaryFunction, Function1 callback, Function1 secondCallback, Function1 thirdCallback, Continuation continuation);

    Object uploadPhoto(long id, String text, CalendarIconAction calendarIconAction, Function1 callback, Continuation continuation);

    abstract class DefaultImpls {

        /**
         * Same default-argument scheme as ConnectionApi, but the extra Boolean flag shifts the
         * second text to bit 3 (value 8).
         */
        public static Object answerSkipInterested(ConnectionSettingsApi connectionSettingsApi, long id, String text, Boolean flag, String secondText, Function1 callback, Function1 secondCallback, Function1 thirdCallback, Continuation continuation, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: answerSkipInterested");
            }
            // Bit 3 of the mask means the second text was left at its default.
            if ((mask & 8) != 0) {
                // Only the second text has a default; the flag stays null if the caller passed
                // null, and it is not defaulted.
                secondText = null;
            }
            return connectionSettingsApi.answerSkipInterested(id, text, flag, secondText, callback, secondCallback, thirdCallback, continuation);
        }
    }
}

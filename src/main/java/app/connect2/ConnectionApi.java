package app.connect2;

import coroutines.Continuation;
import functions.BinaryFunction;
import functions.Function0;
import functions.Function1;

import java.util.List;

/**
 * Suspend-style calls: each takes a trailing Continuation and returns Object, which is either the
 * result or a suspension marker.
 */
public interface ConnectionApi {
    Object answerInterested(long id, String text, String secondText, Function1 callback, Function1 secondCallback, Function1 thirdCallback, Continuation continuation);

    Object blockUser(long id, Function1 callback, Continuation continuation);

    Object createGroup(long id, List list, String text, String secondText, String thirdText, Integer number, Continuation continuation);

    Object deleteConnection(long id, Function1 callback, Continuation continuation);

    Object deleteMessage(String text, Function1 callback, Continuation continuation);

    Object fetchConnection(Function1 callback, Continuation continuation);

    Object getSettings(long id, Continuation continuation);

    Object markRead(long id, Function1 callback, Continuation continuation);

    Object requestContact(long id, Function0 callback, Continuation continuation);

    Object searchThings(String text, int number, int secondNumber, String secondText, List filters, String thirdText, String fourthText, Continuation continuation);

    Object setNotifications(long id, boolean enabled, BinaryFunction binaryFunction, Continuation continuation);

    Object syncTags(long id, BinaryFunction binaryFunction, Continuation continuation);

    Object unfollowUser(long id, Function1 callback, Continuation continuation);

    Object updateMessage(String text, Function1 callback, Continuation continuation);

    Object answerSkipInterested(long id, String text, String secondText, Function1 callback, Function1 secondCallback, Function1 thirdCallback, Continuation continuation);
    Object reportUser(String text, String secondText, int number, Function1 callback, Continuation continuation);



    /**
     * Static helpers that fill in default arguments before delegating to the interface method.
     */
    abstract class DefaultImpls {

        /**
         * The mask has one bit per parameter left at its default; the marker must be null.
         */
        public static Object answerSkipInterested(ConnectionApi connectionApi, long id, String text, String secondText, Function1 callback, Function1 secondCallback, Function1 thirdCallback, Continuation continuation, int mask, Object marker) {
            // A non-null marker means a super call with defaults was attempted, which this helper
            // rejects.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: answerSkipInterested");
            }
            // Bit 2 of the mask means the second text was left at its default.
            if ((mask & 4) != 0) {
                // The default for the second text is null; every other parameter is passed through
                // unchanged whatever the mask holds.
                secondText = null;
            }
            return connectionApi.answerSkipInterested(id, text, secondText, callback, secondCallback, thirdCallback, continuation);

        }
    }
}

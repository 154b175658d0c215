/*
 * Declares connection settings, invite and contact operations as compiled Kotlin suspending
 * functions: each takes a trailing Continuation and returns either its result or the coroutine
 * suspension marker. Every method also takes at least one Function callback, and setCanSwipe and
 * updateContact type one of theirs on ThingConnectionAndContact from this package. DefaultImpls
 * supplies the omitted secondText for answerSkipInterested before delegating.
 */
package app.connect2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;
import at.intros.api.models.Connection;

import at.intros.api.models.User;

public interface ConnectionSettingsApi {
    Object acceptInvite(long id, Function1<? super Boolean, Unit> callback, Function1<? super Boolean, Unit> secondCallback, Function1<? super Boolean, Unit> thirdCallback, Continuation<? super Unit> continuation);

    /**
     * Unlike the other callbacks here, secondCallback returns a String, so it maps one string to
     * another rather than only receiving a value.
     */
    Object addUser(User user, Function1<? super Pair<Boolean, String>, Unit> callback, String text, Function1<? super String, String> secondCallback, Continuation<? super Unit> continuation);

    /**
     * Unlike the ConnectionApi method of the same name, this one also takes a nullable Boolean
     * flag before secondText.
     */
    Object answerSkipInterested(long id, String text, Boolean flag, String secondText, Function1<? super Connection, Unit> callback, Function1<? super Boolean, Unit> secondCallback, Function1<? super String, Unit> thirdCallback, Continuation<? super Unit> continuation);

    Object sendAnswer(long id, String text, boolean flag, Function2<? super Long, ? super Boolean, Unit> binaryFunction, Function1<? super Boolean, Unit> callback, Continuation<? super Unit> continuation);

    Object setCanSwipe(long id, Boolean canSwipe, boolean flag, Function1<? super ThingConnectionAndContact, Unit> callback, Function1<? super Boolean, Unit> secondCallback, Function1<? super Boolean, Unit> thirdCallback, Continuation<? super Unit> continuation);

    Object updateConnection(long id, Boolean flag, String text, Function1<? super Connection, Unit> callback, Function1<? super Boolean, Unit> secondCallback, Function1<? super String, Unit> thirdCallback, Continuation<? super Unit> continuation);

    Object updateContact(long id, Function2<? super Integer, ? super String, Unit> binaryFunction, Function1<? super ThingConnectionAndContact, Unit> callback, Function1<? super Boolean, Unit> secondCallback, Function1<? super Boolean, Unit> thirdCallback, Continuation<? super User> continuation);

    Object uploadPhoto(long id, String text, Function3<? super Connection, ? super Boolean, ? super Long, Unit> calendarIconAction, Function1<? super Boolean, Unit> callback, Continuation<? super Unit> continuation);

    abstract class DefaultImpls {

        /**
         * Bits count parameters from id as bit 0, so flag is bit 2 and secondText is bit 3.
         * Example: mask 8 nulls secondText, while mask 4 leaves flag as passed, since no default
         * is applied to it.
         */
        public static Object answerSkipInterested(ConnectionSettingsApi connectionSettingsApi, long id, String text, Boolean flag, String secondText, Function1 callback, Function1 secondCallback, Function1 thirdCallback, Continuation continuation, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: answerSkipInterested");
            }
            // Bit 3 of the mask means the second text was left at its default.
            if ((mask & 8) != 0) {
                secondText = null;
            }
            // Virtual dispatch hands the filled-in arguments to the receiver's own implementation.
            return connectionSettingsApi.answerSkipInterested(id, text, flag, secondText, callback, secondCallback, thirdCallback, continuation);
        }
    }
}

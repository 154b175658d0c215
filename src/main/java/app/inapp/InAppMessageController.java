/*
 * Declares two display operations that take a d_2 argument parameterised with Boolean, plus
 * dismissal of the current message.
 */
package app.inapp;

import Dc.d_2;

public interface InAppMessageController {
    Object displayMessage(com.onesignal.inAppMessages.internal.a_2 message, d_2<? super Boolean> continuation);

    Object displayPreviewMessage(String messageId, d_2<? super Boolean> continuation);

    void dismissCurrentInAppMessage();
}

/*
 * Declares Retrofit suspend-style calls to list chats page by page with an optional search, read
 * one thread and post a message to a thing.
 */
package at.intros.api.service;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import at.intros.api.models.BaseArrayModel;
import at.intros.api.models.BaseModel;
import at.intros.api.models.ChatItem;
import at.intros.api.models.ChatMessage;
import at.intros.api.models.MessageReturn;
import at.intros.api.models.postmodels.PostChatMessage;

public interface ChatService {

    /**
     * Retrofit omits a null search, while page is a primitive and is always sent.
     */
    @GET("chat/latest")
    Object getChatList(@Query("container_id") long containerId, @Query("search") String search, @Query("page") int page, Continuation<? super Response<BaseArrayModel<ChatItem>>> continuation);

    /**
     * mark_as_read=true is fixed in the path, so fetching a thread also marks it read.
     */
    @GET("chat/thing/{id}?mark_as_read=true")
    Object getChatMessages(@Path("id") long thingId, Continuation<? super Response<BaseArrayModel<ChatMessage>>> continuation);

    /**
     * The message goes as the JSON body; the response carries only a MessageReturn.
     */
    @POST("chat/thing/{thingId}")
    @Headers({"Content-type: application/json"})
    Object postChatMessages(@Path("thingId") long thingId, @Body PostChatMessage postChatMessage, Continuation<? super Response<BaseModel<MessageReturn>>> continuation);

}

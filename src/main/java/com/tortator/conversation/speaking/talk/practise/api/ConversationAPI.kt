package com.tortator.conversation.speaking.talk.practise.api

import com.tortator.conversation.speaking.talk.practise.model.aiconversation.request.AiConversationRequest
import com.tortator.conversation.speaking.talk.practise.model.aiconversation.response.AiConversationResponse
import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.ChatsInfo
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The conversations, chat-completion and translation calls; every path is relative to the base URL.
 */
interface ConversationAPI {

    /** level is "beginner" or "business". */
    @GET("{level}")
    suspend fun getChats(@Path("level") level: String): Response<ChatsInfo>

    /** key is the whole Authorization value, "Bearer " included. */
    @POST("chat/completions")
    suspend fun getConversationFromPrompt(
        @Header("Authorization") key: String,
        @Body body: AiConversationRequest
    ): Response<AiConversationResponse>

    /** The body is the nested JSON array whose [0][k][0] items hold the translated pieces. */
    @GET("translate_a/single?client=gtx&sl=auto&dt=t")
    suspend fun getTranslatedText(@Query("tl") tl: String, @Query("q") q: String): Response<Any>
}

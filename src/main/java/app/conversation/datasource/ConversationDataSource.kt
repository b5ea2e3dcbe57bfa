/*
 * Wraps two Retrofit calls so that any exception thrown during the request is logged and returned
 * as a successful response with a null body. Callers then handle one Response shape instead of
 * catching errors.
 */
package app.conversation.datasource

import android.util.Log
import com.tortator.conversation.speaking.talk.practise.api.RetrofitInstance
import com.tortator.conversation.speaking.talk.practise.model.aiconversation.request.AiConversationRequest
import com.tortator.conversation.speaking.talk.practise.model.aiconversation.response.AiConversationResponse
import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.ChatsInfo
import retrofit2.Response

class ConversationDataSource {

    suspend fun getAiConversation(
        key: String,
        apiBody: AiConversationRequest
    ): Response<AiConversationResponse> {
        return try {
            RetrofitInstance.api.getConversationFromPrompt(key, apiBody)
        } catch (e: Exception) {
            Log.d("ENGMSGAPP", "exception in ai conversation request : ${e.message}")
            e.printStackTrace()
            // Response.success reports isSuccessful as true, so callers must treat the null body
            // as the failure signal.
            Response.success(null)
        }
    }

    suspend fun getChatsInfo(
        chatId: String
    ): Response<ChatsInfo> {
        return try {
            RetrofitInstance.api.getChats(chatId)
        } catch (e: Exception) {
            Log.d("ENGMSGAPP", "exception in chats info request : ${e.message}")
            e.printStackTrace()
            Response.success(null)
        }
    }
}

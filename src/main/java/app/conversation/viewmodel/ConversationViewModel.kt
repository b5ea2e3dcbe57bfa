/*
 * Passes conversation and chat-info requests to the UI as LiveData of Resource states. Each call
 * launches an IO coroutine in viewModelScope, posts Loading, waits for the data source, then posts
 * Success or Error.
 */
package app.conversation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util.Resource
import app.util.ViewUtils
import app.conversation.datasource.ConversationDataSource
import com.tortator.conversation.speaking.talk.practise.model.aiconversation.request.AiConversationRequest
import com.tortator.conversation.speaking.talk.practise.model.aiconversation.response.AiConversationResponse
import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.ChatsInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConversationViewModel(private val dataSource: ConversationDataSource) : ViewModel() {

    val chatsInfoLiveData = MutableLiveData<Resource<ChatsInfo>>()
    /**
     * Holds the last chat info that loaded successfully; a failed request leaves the previous
     * value in place.
     */
    var chatsInfo: ChatsInfo? = null
    @JvmField
    var aiConversationLiveData = MutableLiveData<Resource<AiConversationResponse>>()

    fun getAiConversation(apiKey: String, apiBody: AiConversationRequest) {
        try {
            viewModelScope.launch(Dispatchers.IO) {
                // postValue is required because this runs on an IO thread; LiveData may merge
                // quick successive posts, so observers can miss Loading.
                aiConversationLiveData.postValue(Resource.Loading())
                val response = dataSource.getAiConversation(apiKey, apiBody)
                // Both checks are needed because the data source reports a caught exception as a
                // success with a null body. That case becomes Error, carrying that response's
                // message.
                if (response.isSuccessful && response.body() != null)
                    aiConversationLiveData.postValue(Resource.Success(response.body()!!))
                else
                    aiConversationLiveData.postValue(Resource.Error(response.message()))

            }
        } catch (e: Exception) {
            e.message?.let { ViewUtils.logError(it) }
        }
    }

    fun getChatsInfo(chatId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            chatsInfoLiveData.postValue(Resource.Loading())
            val response = dataSource.getChatsInfo(chatId)
            if (response.isSuccessful && response.body() != null) {
                chatsInfo = response.body()!!
                chatsInfoLiveData.postValue(Resource.Success(response.body()!!))
            } else {
                chatsInfoLiveData.postValue(Resource.Error(response.message()))
            }
        }
    }
}

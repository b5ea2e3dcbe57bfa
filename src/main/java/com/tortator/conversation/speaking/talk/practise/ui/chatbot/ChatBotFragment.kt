/*
 * Shows topic buttons and a searchable list of suggestions; picking one opens a dialog for two
 * speaker names and a prompt. The prompt goes to ConversationViewModel as a single user message,
 * authorised with a bearer key cached in SharedPreferences. The reply comes back through
 * aiConversationLiveData, is cut into alternating lines and stored as
 * AppState.selectedConversation before navigating to the conversation screen. onCreate wires the
 * views, fills the suggestions and loads a banner unless the user is premium; onCreateView then
 * restores the cached key flags.
 */
package com.tortator.conversation.speaking.talk.practise.ui.chatbot

import app.dialogs.ActionClickListener
import app.ads.AdLoadListener
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.listeners.RelationshipFoodTopicListener
import app.listeners.DialogClickListener
import app.listeners.DismissListener
import app.listeners.HideBannerAdLoadingAction
import app.listeners.NavigationClickListener
import app.listeners.ScreenClickListener
import app.listeners.BannerFocusListener
import app.listeners.SearchQueryListener
import app.listeners.ShowBannerAdErrorAction
import app.listeners.ShowListener
import app.listeners.SearchSuggestionsAdapter
import app.listeners.WorkTechTopicListener
import com.tortator.conversation.speaking.talk.practise.R
import com.tortator.conversation.speaking.talk.practise.api.ApiKeyFetchFailedListener
import com.tortator.conversation.speaking.talk.practise.api.RemoteConfigHelper
import com.tortator.conversation.speaking.talk.practise.model.aiconversation.request.AiConversationRequest
import com.tortator.conversation.speaking.talk.practise.model.aiconversation.request.Message
import com.tortator.conversation.speaking.talk.practise.model.aiconversation.response.AiConversationResponse
import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.Conversation
import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.ConversationDetail
import com.tortator.conversation.speaking.talk.practise.ui.conversation.ConversationFragment
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import databinding.ChatBotFragmentBinding
import databinding.DialogBinding
import app.conversation.datasource.ConversationDataSource
import conversation.FragmentClickListener
import app.search.SearchSuggestionClickListener
import app.util.AppState
import app.util.Resource
import app.util.ViewUtils
import app.conversation.viewmodel.ConversationViewModel

/**
 * Implements SearchSuggestionClickListener so the suggestion adapter built in onCreate, which
 * receives this fragment, can report taps to onSuggestionClick.
 */
class ChatBotFragment : Fragment(), SearchSuggestionClickListener {
    @JvmField
    var viewModel: ConversationViewModel? = null
    @JvmField
    var suggestionAdapter: SearchSuggestionsAdapter? = null
    lateinit var inputMethodManager: InputMethodManager

    /**
     * Inflated lazily with no parent, so onCreate can wire views before onCreateView runs;
     * onCreateView then returns this same root instead of inflating again.
     */
    val binding by lazy { ChatBotFragmentBinding.bind(layoutInflater.inflate(R.layout.fragment_chat_bot, null, false)) }
    @JvmField
    var prefs: SharedPreferences? = null

    @JvmField
    var dialog: Dialog? = null

    @JvmField
    var searchView: SearchView? = null

    @JvmField
    var isPremium = false

    // Starts with the Bearer prefix; the fetched key is appended to it
    @JvmField
    var apiKey: String = "Bearer "

    // Whether the API key has already been fetched and cached
    @JvmField
    var isApiKeyFetched = false

    @JvmField
    val remoteConfigHelper = RemoteConfigHelper()
    @JvmField
    var isInitialized = true

    // The banner made in onCreate, destroyed with the fragment
    private var adView: AdView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Initialize the prefs object here
        prefs = requireContext().getSharedPreferences("prefs", Context.MODE_PRIVATE)
        // Read the premium status from prefs
        isPremium = prefs?.getBoolean("isPremium", false) ?: false

        // Constructed directly, so each fragment instance has its own view model and LiveData.
        viewModel = ConversationViewModel(ConversationDataSource())

        searchView = binding.searchBar
        // The cast fails at once if the service lookup returns null.
        inputMethodManager = ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java) as InputMethodManager

        val b = binding
        b.backButton.setOnClickListener(NavigationClickListener(this, DEFAULT_VALUE))

        b.workTopic.setOnClickListener(WorkTechTopicListener(this, b, DEFAULT_VALUE))

        b.relationshipsTopic.setOnClickListener(RelationshipFoodTopicListener(this, b, DEFAULT_VALUE))

        b.entertainmentTopic.setOnClickListener(ActionClickListener(this, 1, b))

        b.techTopic.setOnClickListener(WorkTechTopicListener(this, b, 1))

        b.foodTopic.setOnClickListener(RelationshipFoodTopicListener(this, b, 1))

        b.viewAllTopics.setOnClickListener(NavigationClickListener(this, 1))

        // Set click listener for generate button
        b.generateBtn.setOnClickListener(FragmentClickListener(1, this))

        // Setup search listeners
        searchView?.setOnQueryTextListener(SearchQueryListener(this))
        searchView?.setOnQueryTextFocusChangeListener(BannerFocusListener(this))

        // Setup RecyclerView
        suggestionAdapter = SearchSuggestionsAdapter(requireContext(), this)
        b.searchSuggestionsRv.layoutManager = LinearLayoutManager(requireContext())
        b.searchSuggestionsRv.adapter = suggestionAdapter

        // Initial suggestions
        val suggestions = mutableListOf<String>()
        // A fresh list holding the contents of ChatTopics.TOPICS, so the shared topic list itself
        // is never handed to the adapter.
        suggestions.addAll(ChatTopics.TOPICS)

        // Update suggestions in the adapter
        suggestionAdapter?.let {
            // The adapter's own list is cleared and refilled in place, and notifyDataSetChanged
            // redraws every row.
            val items = it.suggestions
            items.clear()
            items.addAll(suggestions)
            it.notifyDataSetChanged()
        }

        val container = b.bannerAdContainer
        // INVISIBLE keeps the banner's space reserved while the loading view shows.
        container.visibility = View.INVISIBLE
        ViewUtils.show(b.bannerAdLoadingView)
        // A banner is requested only for non-premium users with a network connection; otherwise
        // the container and the loading view are both hidden.
        if (!isPremium && ViewUtils.isNetworkAvailable(requireContext())) {
            val showErrorAction = ShowBannerAdErrorAction(this)
            val hideLoadingAction = HideBannerAdLoadingAction(this)
            val adView = AdView(requireContext(), "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50)
            // Kept in a field so that onDestroy can destroy it.
            this.adView = adView
            b.bannerAdContainer.addView(adView)
            // The first lambda given to AdLoadListener runs ShowBannerAdErrorAction and the second
            // runs HideBannerAdLoadingAction.
            adView.loadAd(adView.buildLoadAdConfig().withAdListener(AdLoadListener({ showErrorAction() }, { hideLoadingAction() })).build())
        } else
            hideBannerAd()
        // super.onCreate runs last, after all view wiring and the ad request.
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        adView?.destroy()
        super.onDestroy()
    }

    /**
     * Runs again each time the view is recreated, so the cached key and premium flag are read
     * fresh each time.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        hideLoading()
        // Fetch the cached status and the API key directly here and store them in a boolean and String respectively
        isInitialized = true
        isApiKeyFetched = prefs?.getBoolean("isApiKeyFetched", false) ?: false
        // prefs was set in onCreate, which runs first; if nothing is cached, the "Bearer " default
        // is returned.
        apiKey = prefs?.getString("openAiApiKey", "Bearer ").toString()

        // Fetch the isPremium status directly here and store it in a boolean
        isPremium = prefs?.getBoolean("isPremium", false) ?: false
        // The premium flag is checked again here, so a premium value saved after onCreate still
        // removes the banner when the view is rebuilt.
        if (isPremium)
            hideBannerAd()

        return binding.root
    }

    /**
     * The checks run in order and the first match wins; "No Error" is the only success result.
     * Examples: "  " gives "Name is required", "A1" gives "Name can't contain numbers", "Al" gives
     * "Name too short". Spaces are not in the special-character class, and the length check counts
     * the untrimmed text, so " Al" has length 3 and passes.
     */
    fun validateName(name: String): String = when {
        name.trim().isEmpty() || name.trim() == "" -> "Name is required"
        Regex("[0-9]").containsMatchIn(name) -> "Name can't contain numbers"
        Regex("[!\"#\$%&'()*+,-./:;\\\\<=>?@\\[\\]^_`{|}~]").containsMatchIn(name) -> "Name can't contain special characters"
        name.length in 1..<3 -> "Name too short"
        else -> "No Error"
    }

    /**
     * Attaches an observer that drives the loading view and, on success, builds and opens the
     * conversation; the request itself is started by the caller.
     */
    fun generateConversation(name1: String, name2: String, gender1: String, gender2: String, prompt: String) {
        viewModel?.aiConversationLiveData?.observe(this, ChatBotObserver {
            when (it) {
                is Resource.Loading -> showLoading()
                is Resource.Error -> {
                    ViewUtils.logError("ai error: ${it.message}")
                    hideLoading()
                    ViewUtils.showToast(0, this, "Failed to generate conversation, check your internet connection or try again")
                    // The LiveData is replaced so the next call to generateConversation observes a
                    // fresh instance and does not receive this stale error again.
                    viewModel?.aiConversationLiveData = MutableLiveData<Resource<AiConversationResponse>>()
                }
                is Resource.Success -> {
                    val aiRes = it.value
                    if (aiRes == null) {
                        ViewUtils.logError("ai error 2: ${it.message}")
                        hideLoading()
                        ViewUtils.showToast(0, this, "Failed to generate conversation, check your internet connection or try again")
                    } else {
                        // Only the text of the first choice is used; it is split on newlines and
                        // blank lines are dropped.
                        val paragraph = aiRes.choices[0].message.content
                        val convChats = paragraph.split("\n").filter { msg -> !msg.isBlank() }.toMutableList()

                        // Strip the "Speaker: " label in front of each line
                        for (i in convChats.indices) {
                            if (convChats[i].contains(":")) {
                                convChats[i] = try {
                                    // Everything up to and including the first colon and the
                                    // character after it is removed. Example: "John: Hi there"
                                    // becomes "Hi there", and "Note: it's 10:30" becomes "it's
                                    // 10:30". When the colon is the last character, substring
                                    // throws and the catch keeps the line unchanged.
                                    convChats[i].substring(convChats[i].indexOf(":") + 2)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    convChats[i]
                                }
                            }
                        }

                        val userAvatarUrl: String
                        val botAvatarUrl: String

                        // gender1 picks the first speaker's avatar and gender2 the second's.
                        // Example: Female and Male give femaleicon1 and maleicon2; Male and Female
                        // give maleicon1 and femaleicon1.
                        if (gender1 == "Female") {
                            userAvatarUrl = "https://assets.example/wp-content/uploads/2023/03/femaleicon1.png"
                            botAvatarUrl = if (gender2 == "Female") {
                                "https://assets.example/wp-content/uploads/2023/03/femaleicon2.png"
                            } else {
                                "https://assets.example/wp-content/uploads/2023/03/maleicon2.png"
                            }
                        } else {
                            userAvatarUrl = "https://assets.example/wp-content/uploads/2023/03/maleicon1.png"
                            botAvatarUrl = if (gender2 == "Female") {
                                "https://assets.example/wp-content/uploads/2023/03/femaleicon1.png"
                            } else {
                                "https://assets.example/wp-content/uploads/2023/03/maleicon2.png"
                            }
                        }

                        val avatars = listOf(userAvatarUrl, botAvatarUrl)

                        // transform convChats into a MutableList<ConversationDetail>
                        // create a list of ConversationDetail objects
                        val convDetails = mutableListOf<ConversationDetail>()
                        for (i in convChats.indices) {
                            // toggle between the two speakers, the first name opening
                            val sender = if (i % 2 == 0) name1 else name2
                            val msg = convChats[i]
                            convDetails.add(ConversationDetail(sender, 0, msg))
                        }

                        // The prompt serves as both title and subtitle; the image is empty, the
                        // quiz list is empty, and the id is taken from the current time in
                        // milliseconds.
                        AppState.selectedConversation = Conversation(
                            character1_gender = gender1,
                            character1_image = avatars[0],
                            character1_name = name1,
                            character2_gender = gender2,
                            character2_image = avatars[1],
                            character2_name = name2,
                            conversation_detail = convDetails,
                            id = System.currentTimeMillis().toInt(),
                            image = "",
                            quiz = emptyList(),
                            sub_title = prompt,
                            title = prompt,
                        )

                        // These flags are set before navigating, so the conversation screen sees
                        // them when it opens.
                        AppState.isAiConversation = true
                        // A freshly generated conversation is not saved yet: leaving it offers to save it.
                        AppState.conversationStarted = true
                        AppState.conversationUpdated = true
                        ConversationFragment.interstitialShown = false
                        // The LiveData is reset before navigating, so when the user comes back a
                        // new observer is not handed this Success and does not navigate again.
                        viewModel?.aiConversationLiveData = MutableLiveData<Resource<AiConversationResponse>>()
                        ViewUtils.navigate(R.id.action_chatBotFragment_to_conversationFragment, this)
                    }
                }
            }
        })
    }

    /**
     * A two-way callback: invoke receives a fetched key and starts generation, and
     * onApiKeyFetchFailed reports a failure. It keeps the dialog binding so it can read the names
     * and prompt entered there.
     */
    class ApiKeyHandler(
        private val fragment: ChatBotFragment,
        private val userMessage: String,
        private val dialogBinding: DialogBinding
    ) : Function1<String, Unit>, ApiKeyFetchFailedListener {


        override fun invoke(key: String) {
            fragment.isApiKeyFetched = true

            // The key is appended to the current apiKey value, and the combined string, prefix
            // included, is what gets cached, so onCreateView can restore it as-is.
            fragment.apiKey += key
            fragment.prefs?.edit()?.apply {
                // Save to cache
                putString("openAiApiKey", fragment.apiKey)
                putBoolean("isApiKeyFetched", true)
                apply()
            }
            // The request has a single user-role message holding the dialog's text, and names a
            // fixed model.
            fragment.viewModel?.getAiConversation(
                fragment.apiKey,
                AiConversationRequest(
                    messages = listOf(
                        Message(
                            userMessage,
                            "user"
                        )
                    ),
                    model = "gpt-3.5-turbo"
                )
            )
            // Called straight after the request to observe its result. The genders passed in are
            // the content descriptions of the two option views.
            fragment.generateConversation(
                dialogBinding.name1.text.toString(),
                dialogBinding.name2.text.toString(),
                dialogBinding.maleOption.contentDescription.toString(),
                dialogBinding.femaleOption.contentDescription.toString(),
                dialogBinding.prompt.text.toString()
            )
        }

        /**
         * No request is sent in this case; the loading view is cleared and a toast is shown.
         */
        override fun onApiKeyFetchFailed() {
            fragment.hideLoading()
            ViewUtils.showToast(0, fragment, "Failed to generate conversation, check your internet connection or try again")
        }

    }


    /**
     * Any dialog already open is dismissed first, so at most one dialog is held in the field.
     */
    @SuppressLint("RestrictedApi")
    fun showNameDialog(userMessage: String) {
            dialog?.dismiss()
            dialog = Dialog(requireContext())

            // Reading .value several times returns the same inflated binding, so the content view
            // and the listeners share one set of views.
            val dialogBinding: Lazy<DialogBinding> = lazy { DialogBinding.inflate(layoutInflater) }

            dialog?.let {
                it.setContentView(dialogBinding.value.root)
                it.setCancelable(true)
            }
            dialogBinding.value.prompt.setText(userMessage)
            with(dialogBinding.value) {

                // Default names and option labels, shown before the user edits them.
                name1.setText("John")
                name2.setText("Emma")
                maleOption.text = "M"
                femaleOption.text = "F"

                maleOption.setOnClickListener(ActionClickListener(this@ChatBotFragment, 2, this))
                femaleOption.setOnClickListener(DialogClickListener(this@ChatBotFragment, DEFAULT_VALUE, this))
                confirmButton.setOnClickListener(ScreenClickListener(this@ChatBotFragment, this, DEFAULT_VALUE))
            }

            // InsetDrawable treats this number as pixels, leaving a 10 px transparent border on
            // every side.
            val margin = 10
            val backgroundDrawable = ColorDrawable(Color.TRANSPARENT)
            val backgroundInsets = InsetDrawable(backgroundDrawable, margin)


            dialog?.let {
                it.setOnDismissListener(DismissListener(DEFAULT_VALUE, this))
                it.setOnShowListener(ShowListener(DEFAULT_VALUE, this))

                // The window is set up after show(). The first background call is overwritten by
                // the inset drawable further down, so the inset drawable is the final background.
                it.show()


                it.window?.apply {
                    val colorDrawable = ColorDrawable(Color.TRANSPARENT)
                    setBackgroundDrawable(colorDrawable)

                    // The dialog fills the screen width and is as tall as its content.
                    val width = WindowManager.LayoutParams.MATCH_PARENT
                    val height = WindowManager.LayoutParams.WRAP_CONTENT
                    setLayout(width, height)

                    setBackgroundDrawable(backgroundInsets)
                }
            }
        }

    /**
     * Clears the search field's focus, then opens the name dialog for the tapped suggestion and
     * brings the topic layout back.
     */
    override fun onSuggestionClick(query: String) {
        searchView?.clearFocus()
        showNameDialog(query)
        showTopicsLayout()
    }

    /**
     * A typed message takes the same route as a tapped suggestion: it opens the name dialog with
     * the message as the prompt.
     */
    fun sendMessage(message: String) {
        showNameDialog(message)
    }

    /**
     * On an ad error, both the banner container and its loading view are hidden.
     */
    fun showBannerAdError() {
        hideBannerAd()
    }

    /**
     * Hides the suggestion list and shows the topic layout, heading, icon and generate button.
     */
    fun showTopicsLayout() {
        binding.searchSuggestionsRv.visibility = View.GONE
        binding.topicsLayout.visibility = View.VISIBLE
        binding.customConHeading.visibility = View.VISIBLE
        binding.chatbotIcon.visibility = View.VISIBLE
        binding.generateBtn.visibility = View.VISIBLE
    }

    fun hideBannerAd() {
        val b = binding
        ViewUtils.hide(b.bannerAdContainer)
        ViewUtils.hide(b.bannerAdLoadingView)
    }

    /**
     * This is the exact inverse of showLoading over the same three views: the loading animation is
     * hidden and the back button and scroll content are shown.
     */
    fun hideLoading() {
        val b = binding
        ViewUtils.hide(b.loadingAnimation)
        ViewUtils.show(b.backButton)
        ViewUtils.show(b.mainScrollView)
    }

    /**
     * While a request is pending, the back button and scroll content are hidden and only the
     * animation shows.
     */
    fun showLoading() {
        val b = binding
        ViewUtils.show(b.loadingAnimation)
        ViewUtils.hide(b.backButton)
        ViewUtils.hide(b.mainScrollView)
    }

    companion object {
        /**
         * Passed as the integer argument to several listeners, where other calls pass 1 or 2.
         */
        const val DEFAULT_VALUE = 0
    }
}

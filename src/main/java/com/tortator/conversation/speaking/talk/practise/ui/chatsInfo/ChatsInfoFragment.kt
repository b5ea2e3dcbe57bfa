/*
 * Lists the conversation categories for the user's level, with a banner ad strip and a shimmer,
 * error or content state. onCreate reads the premium flag, builds a ConversationViewModel over a
 * new ConversationDataSource and sets up the banner. It then shows the categories it already holds
 * or calls loadConversations with "beginner" or "business" depending on AppState.userLevel.
 * loadConversations starts the fetch on an IO coroutine and observes chatsInfoLiveData, switching
 * between the three states; on success it stores the list here and in AppState.chatsInfo and draws
 * it with showCategories. A category click stores the selection in AppState and navigates to the
 * detail screen, and a conversation click goes to an OpenConversationAction. The binding is built
 * lazily, so onCreate can use views before onCreateView.
 */
package com.tortator.conversation.speaking.talk.practise.ui.chatsInfo

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tortator.conversation.speaking.talk.practise.R
import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.Category
import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.Conversation
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.shimmer.ShimmerFrameLayout

import app.dialogs.ActionClickListener2
import app.ads.AdLoadListener
import app.conversation.viewmodel.ConversationViewModel
import app.conversation.datasource.ConversationDataSource
import app.util.AppState
import app.util.ViewUtils
import app.util.Resource

import app.ui.chatsinfo.CategoryAdapter
import app.ui.chatsinfo.ChatsInfoAdLoadedAction as ChatsInfoAction
import app.ui.chatsinfo.OpenConversationAction
import app.ui.chatsinfo.HideBannerAdLoadingReference
import app.ui.chatsinfo.ShowBannerAdErrorReference
import androidx.viewbinding.ViewBindings as ViewFinder
import databinding.ChatsInfoBinding
import listeners.CategoryClickListener
import listeners.ConversationClickListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChatsInfoFragment : Fragment(),  CategoryClickListener, ConversationClickListener {
    
    /**
     * Filled by a successful load. If it is non-empty when onCreate runs, it is shown without
     * fetching.
     */
    var categories: ArrayList<Category> = ArrayList()
    /**
     * Constructed directly in onCreate; loadConversations does nothing with it while it is null,
     * apart from the observe call that is skipped through the safe call.
     */
    var viewModel: ConversationViewModel? = null
    var prefs: SharedPreferences? = null
    @JvmField
    var isPremium: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // MODE_PRIVATE keeps the preferences file readable only by this app.
        this.prefs = this.requireContext().getSharedPreferences("prefs", Context.MODE_PRIVATE)
        this.isPremium = this.prefs?.getBoolean("isPremium", false) ?: false
        // Reset to "default" every time this screen is created.
        AppState.defaultTopic = "default"
        val repository = ConversationDataSource()
        this.viewModel = ConversationViewModel(repository)
        ViewUtils.performAction(this, ChatsInfoAction(this))
        getBinding().bannerAdContainer.visibility = View.GONE
        getBinding().backButton.setOnClickListener(ActionClickListener2(1, this))
        // Keep the banner space reserved while the ad loads
        getBinding().bannerAdContainer.visibility = View.INVISIBLE
        ViewUtils.show(getBinding().bannerAdLoadingView)
        // Premium users and devices without a network never request an ad.
        if (this.isPremium || !ViewUtils.isNetworkAvailable(this.requireContext())) {
            this.hideBannerAd();
        } else {
            val adContainer: ViewGroup = this.getBinding().bannerAdContainer
            val newAdView = AdView(this.requireContext(), "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50)
            adContainer.addView(newAdView)
            val listener = AdLoadListener(
                ShowBannerAdErrorReference(this),
                HideBannerAdLoadingReference(this)
            )
            newAdView.loadAd(newAdView.buildLoadAdConfig().withAdListener(listener).build())
        }

        if(this.categories.size > 0) {
            showCategories(this.categories)
        } else {
            // Any level other than exactly "beginner" loads the business set.
            if (AppState.userLevel == "beginner") {
                getBinding().pageTitle.text = "Beginner Conversations"
                loadConversations("beginner")
            } else {
                getBinding().pageTitle.text = "Business Conversations"
                loadConversations("business")
            }
        }
        
        super.onCreate(savedInstanceState);
    }

    fun hideBannerAd() {
        ViewUtils.hide(getBinding().bannerAdContainer)
        ViewUtils.hide(getBinding().bannerAdLoadingView)
    }

    fun showBannerAdError() = hideBannerAd()

    /**
     * Shows the ad container, which was INVISIBLE while loading, and removes the loading text.
     */
    fun hideBannerAdLoading() {
        ViewUtils.show(getBinding().bannerAdContainer)
        ViewUtils.hide(getBinding().bannerAdLoadingView)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        if (this.isPremium != this.prefs?.getBoolean("isPremium", false)) {
            this.isPremium = this.prefs?.getBoolean("isPremium", false) ?: false
            // Redraws the held categories so the new adapter gets the updated flag.
            this.showCategories(this.categories)
        }
        
        // Only hides the banner here; a banner hidden earlier is not loaded again.
        this.isPremium = this.prefs?.getBoolean("isPremium", false) ?: false
        if (this.isPremium || !ViewUtils.isNetworkAvailable(this.requireContext())) {
            this.hideBannerAd()
        }

        return this.getBinding().root
    }

    fun loadConversations(level: String) {
        try {
            if (this.viewModel != null) {
                // This catch covers only the launch call; launch returns at once, so exceptions
                // thrown inside getChatsInfo never reach it.
                try {
                    val viewModel = this.viewModel
                    viewModel?.let {
                        // getChatsInfo runs on an IO thread; the UI changes only through the
                        // observer registered below.
                        it.viewModelScope.launch(Dispatchers.IO) {
                            it.getChatsInfo(level)
                        }
                    };
                } catch (e: Exception){
                    e.message?.let { ViewUtils.logError(it) }
                }
            }
            val liveData = this.viewModel?.chatsInfoLiveData
            // The observer is tied to the fragment's own lifecycle rather than its view's, and
            // each call to loadConversations registers another one.
            liveData?.observe(this) { result ->
                if (result is Resource.Loading) {
                    showLoadingState()
                } else if (result is Resource.Error) {
                    showErrorState()
                    // The banner is removed along with the content when the load fails.
                    hideBannerAd()
                } else if (result is Resource.Success<*>) {
                    // The data is read from viewModel.chatsInfo, not from the Success payload.
                    val chatsInfo = viewModel?.chatsInfo
                    // A null or empty list counts as a failure, e.g. a response with zero
                    // categories shows the error text.
                    if (chatsInfo != null && chatsInfo.list?.isNotEmpty() == true) {
                        // Throws if the view model's list is not an ArrayList.
                        categories = viewModel?.chatsInfo?.list as ArrayList<Category>
                        AppState.chatsInfo = viewModel?.chatsInfo
                        val binding: ChatsInfoBinding = getBinding()
                        // Leaves the success state visible: shimmer stopped and hidden, error text
                        // hidden, content shown.
                        ViewUtils.hide(binding.shimmerLoading)
                        binding.shimmerLoading.stopShimmer()
                        ViewUtils.hide(binding.errorText)
                        ViewUtils.show(binding.mainContent)
                        showCategories(categories)
                    } else {
                        showErrorState()
                    }
                }
            }
        } catch (e: Exception) {
            // Covers failures while registering the observer, such as a null context or binding
            // error, and falls back to the error text.
            ViewUtils.logError("api error 2: ${e.message}")
            this.showErrorState()
        }
    }

    /** States **/
    // Function to handle the loading state
    private fun showLoadingState() {
        // Hides the content while the shimmer runs, so stale rows never sit under the loading
        // animation.
        val binding: ChatsInfoBinding = this.getBinding()
        ViewUtils.show(binding.shimmerLoading)
        binding.shimmerLoading.startShimmer()
        ViewUtils.hide(binding.errorText)
        ViewUtils.hide(binding.mainContent)
    }

    // Function to handle the error state
    fun showErrorState() {
        val binding: ChatsInfoBinding = this.getBinding()
        ViewUtils.hide(binding.shimmerLoading)
        binding.shimmerLoading.stopShimmer()
        ViewUtils.show(binding.errorText)
        ViewUtils.hide(binding.mainContent)
    }

    // Function to handle the success state
    fun showCategories(list: ArrayList<Category>) {
        // A new adapter on each call fixes the current isPremium; this fragment is both its
        // category and its conversation click listener.
        this.categoryAdapter = CategoryAdapter(this.requireContext(), this.isPremium, this, this)
        val recyclerView: RecyclerView = this.getBinding().chatsInfoRv
        recyclerView.layoutManager = LinearLayoutManager(this.requireContext())
        recyclerView.adapter = this.categoryAdapter
        var adapter = this.categoryAdapter
        adapter?.apply {
            // Inside apply, a categories member declared by CategoryAdapter takes precedence over
            // this fragment's field of the same name.
            categories.clear()
            categories.addAll(list)
            notifyDataSetChanged()
        }
    }
    
    override fun onCategoryClicked(category: Category?, position: Int) {
        // The clicked row's position is stored as the practice count.
        AppState.practiceCount = position
        AppState.selectedCategory = category
        ViewUtils.navigate(R.id.action_chatsInfoFragment_to_categoryDetailFragment, this)
    }

    override fun onConversationClicked(conversation: Conversation?, isLocked: Boolean, position: Int) {
        ViewUtils.performAction(this, OpenConversationAction(position, conversation, this, isLocked))
    }

    /**
     * Replaced on every showCategories call.
     */
    var categoryAdapter: CategoryAdapter? = null

    /**
     * Inflates the layout without a parent and checks each required child in a fixed order; i
     * tracks the ID being checked, so the exception names the first one missing.
     */
    val bindingLazy = lazy<ChatsInfoBinding> {
        val view:View = this.layoutInflater.inflate(R.layout.fragment_chats_info, null as ViewGroup?, false)
        var i:Int  = R.id.back_button
        
        val backButton: ImageView? = ViewFinder.findChildViewById(view, R.id.back_button) as ImageView?
        if (backButton != null) {
            i = R.id.banner_ad_container
            
            val bannerAdContainer: LinearLayout? = ViewFinder.findChildViewById(view, R.id.banner_ad_container) as LinearLayout?
            if (bannerAdContainer != null) {
                i = R.id.bannerAdLoadingView
                
                val bannerAdLoadingView: TextView? = ViewFinder.findChildViewById(view, R.id.bannerAdLoadingView) as TextView?

                if(bannerAdLoadingView != null) {

                    i = R.id.chatsInfoRv

                    val chatsInfoRv: RecyclerView? = ViewFinder.findChildViewById(view, R.id.chatsInfoRv) as RecyclerView?

                    if(chatsInfoRv != null) {

                        i = R.id.error_text

                        val errorText: TextView? = ViewFinder.findChildViewById(view, R.id.error_text) as TextView?

                        if(errorText != null) {

                            i = R.id.main_content
                
                            val mainContent:ConstraintLayout? = ViewFinder.findChildViewById(view, R.id.main_content) as ConstraintLayout?
                            if (mainContent != null) {

                                i = R.id.page_title
                            
                                val pageTitle: TextView? = ViewFinder.findChildViewById(view, R.id.page_title) as TextView?
                                if (pageTitle != null) {

                                    i = R.id.shimmer_loading

                                    val shimmerLoading: ShimmerFrameLayout? = ViewFinder.findChildViewById(view, R.id.shimmer_loading) as ShimmerFrameLayout?
                                    if (shimmerLoading != null) {

                                        i = R.id.top_menu
                
                                        // top_menu must exist but is not kept in the binding.
                                        if (ViewFinder.findChildViewById(view, R.id.top_menu) as ConstraintLayout? != null) {
                                            // The root must be a ConstraintLayout, or this cast
                                            // throws.
                                            return@lazy ChatsInfoBinding( view as ConstraintLayout, backButton, bannerAdContainer, bannerAdLoadingView, chatsInfoRv, errorText, mainContent, pageTitle, shimmerLoading)
                                        }
                                        
                                    }
                                }
                            }
                        }                        
                    }

                }

            }

        }

        // Reached only when a lookup returned null; i then holds the ID of that view.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(i)))
    }

    fun getBinding() : ChatsInfoBinding {
        // The first call inflates the layout, and later calls return the same binding.
        return bindingLazy.value
    }

    companion object {
        const val defaultIndex: Int = 0
    }
}

/*
 * Shows the conversations of the category held in AppState.selectedCategory as a two-column grid,
 * with a banner ad strip below. Setup happens in onCreate: it reads the premium flag from the
 * "prefs" shared preferences, fills the grid, and then either hides the banner or starts a banner
 * load whose listener keeps references back to this fragment. The view binding is inflated lazily
 * on the first getBinding call, so onCreate can use views before onCreateView returns that same
 * root. onCreateView reads the premium flag again and rebuilds the adapter if the flag changed
 * while the view was gone. Item clicks reach onConversationClicked, which hands the item to an
 * OpenConversationAction.
 */
package com.tortator.conversation.speaking.talk.practise.ui.categoryDetail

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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import conversation.ConversationAdapter
import conversation.FragmentClickListener
import conversation.OpenConversationAction
import conversation.HideBannerAdLoadingReference
import conversation.BannerAdErrorReference

import com.tortator.conversation.speaking.talk.practise.R
import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.Conversation
import com.facebook.ads.AdSize
import com.facebook.ads.AdView

import app.ads.AdLoadListener
import app.util.AppState
import app.util.ViewUtils

import androidx.viewbinding.ViewBindings as ViewFinder
import databinding.CategoryDetailBinding
import listeners.ConversationClickListener

class CategoryDetailFragment : Fragment(),
    ConversationClickListener {
    /**
     * Assigned in onCreate; until then every read through it yields null, which the premium reads
     * turn into false.
     */
    var prefs: SharedPreferences? = null
    @JvmField
    var isPremium: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        val title = AppState.selectedCategory?.title ?: "Conversation Category"
        // Calling getBinding here inflates the layout before onCreateView runs; onCreateView later
        // returns this same root.
        this.getBinding().pageTitle.setText(title)
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = this.requireContext().getSharedPreferences("prefs", 0)
        val prefs: SharedPreferences? = this.prefs
        this.isPremium = prefs?.getBoolean("isPremium", false) ?: false
        this.getBinding().backButton.setOnClickListener((FragmentClickListener(0, this)))
        this.populateConversations()
        // Keep the banner space reserved while the ad loads
        this.getBinding().bannerAdContainer.visibility = View.INVISIBLE
        // The loading text stays visible until hideBannerAd or a listener callback changes it.
        ViewUtils.show(this.getBinding().bannerAdLoadingView)
        // Premium users and devices without a network skip the ad request, so no AdView is ever
        // added to the container.
        if (this.isPremium || !ViewUtils.isNetworkAvailable(this.requireContext())) {
            this.hideBannerAd()
        } else {
            val adContainer: ViewGroup = this.getBinding().bannerAdContainer
            val newAdView = AdView(this.requireContext(), "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50)
            adContainer.addView(newAdView)
            val listener = AdLoadListener(
                BannerAdErrorReference(this),
                HideBannerAdLoadingReference(this)
            )
            newAdView.loadAd(newAdView.buildLoadAdConfig().withAdListener(listener).build())
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (this.isPremium != this.prefs?.getBoolean("isPremium", false)) {
            this.isPremium = this.prefs?.getBoolean("isPremium", false) ?: false
            // Rebuilds the grid so the adapter gets the new flag, e.g. cached false but stored
            // true after a purchase made on another screen.
            this.populateConversations()
        }
        
        // Read again unconditionally; this path only ever hides the banner and never starts a new
        // ad load.
        this.isPremium = this.prefs?.getBoolean("isPremium", false) ?: false
        if (this.isPremium || !ViewUtils.isNetworkAvailable(this.requireContext())) {
            this.hideBannerAd()
        }

        return this.getBinding().root
    }

    // Method to populate conversations from the selectedCategory
    fun populateConversations() { 
        // A fresh adapter on each call fixes the isPremium value current at that moment.
        conversationAdapter = ConversationAdapter(this.requireContext(), this.isPremium, this)
    
        val recyclerView = this.getBinding().categoryDetailRv
        recyclerView.layoutManager = GridLayoutManager(this.requireContext(), 2)
        recyclerView.adapter = this.conversationAdapter
        
        conversationAdapter?.apply {
            // A null category or a null conversations list makes this cast throw, and so does a
            // list that is not an ArrayList.
            val list = AppState.selectedCategory?.conversations as ArrayList<Conversation>
            // Clearing before adding replaces the contents instead of appending, and
            // notifyDataSetChanged redraws every cell.
            conversations.clear()
            conversations.addAll(list)
            notifyDataSetChanged()
        }
    }

    companion object {
        const val defaultRequestCode: Int = 0
    }

    /**
     * Replaced on each populateConversations call; it stays null until the first one.
     */
    var conversationAdapter: ConversationAdapter? = null

    /**
     * Inflates the layout without a parent and checks each required child in a fixed order. i
     * always holds the ID being checked, so when back_button exists but banner_ad_container does
     * not, the exception names banner_ad_container.
     */
    val bindingLazy = lazy<CategoryDetailBinding> {
        val view:View = this.layoutInflater.inflate(R.layout.fragment_category_detail, null as ViewGroup?, false)
        var i:Int  = R.id.back_button
        
        val backButton: ImageView? = ViewFinder.findChildViewById(view, R.id.back_button) as ImageView?
        if (backButton != null) {
            i = R.id.banner_ad_container
            
            val bannerAdContainer: LinearLayout? = ViewFinder.findChildViewById(view, R.id.banner_ad_container) as LinearLayout?
            if (bannerAdContainer != null) {
                i = R.id.bannerAdLoadingView
                
                val bannerAdLoadingView: TextView? = ViewFinder.findChildViewById(view, R.id.bannerAdLoadingView) as TextView?

                if(bannerAdLoadingView != null) {

                    i = R.id.category_detail_rv

                    val categoryDetailRv: RecyclerView? = ViewFinder.findChildViewById(view, R.id.category_detail_rv) as RecyclerView?

                    if(categoryDetailRv != null) {
                        i = R.id.main_content
                
                        // main_content must be present even though the binding does not keep it.
                        val mainContent:ConstraintLayout? = ViewFinder.findChildViewById(view, R.id.main_content) as ConstraintLayout?
                        if (mainContent != null) {

                            i = R.id.page_title
                            
                            val pageTitle: TextView? = ViewFinder.findChildViewById(view, R.id.page_title) as TextView?
                            if (pageTitle != null) {
                                // The root must be a ConstraintLayout, or this cast throws.
                                return@lazy CategoryDetailBinding( view as ConstraintLayout, backButton, bannerAdContainer, bannerAdLoadingView, categoryDetailRv, pageTitle)
                            }
                            
                        }
                    }
                    
                }

            }

        }

        // Reached only when a lookup returned null; i then holds the ID of that first missing
        // view.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(i)))
    }

    fun getBinding() : CategoryDetailBinding {
        // The first call inflates the layout, and every later call returns the same binding.
        return bindingLazy.value
    }

    fun hideBannerAd() {
        ViewUtils.hide(this.getBinding().bannerAdContainer)
        ViewUtils.hide(this.getBinding().bannerAdLoadingView)
    }

    /**
     * A failed ad load is handled exactly like having no ad: both banner views are hidden.
     */
    fun showBannerAdError() = hideBannerAd()

    override fun onConversationClicked(conversation: Conversation?, isLocked: Boolean, position: Int) {
        // The position, the item and its lock flag are passed on to an action run against this
        // fragment.
        ViewUtils.performAction(this, OpenConversationAction(position, conversation, this, isLocked))
    }
}

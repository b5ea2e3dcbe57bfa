/*
 * Keeps typed references to the views of a chat bot layout that the caller has already inflated.
 * bind passes in the root view. The private constructor casts that root and looks up each child
 * once by id. It then copies seven of those references into more fields, so generateBtn can be
 * reached under three names. Nothing here inflates, attaches or changes a view.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.tortator.conversation.speaking.talk.practise.R;

/**
 * Binding of fragment_chat_bot. The search listener names the views it hides while a query is
 * typed after their roles (topicsTitle, featuredTopics, categoryList, historyList); those fields
 * are the same views as the heading, the topic cards, the chat bot icon and the generate button
 * (createButton is the generate button too).
 */
public final class ChatBotFragmentBinding {
    public final LinearLayout root;
    public final SearchView searchBar;
    public final TextView backButton;
    public final MaterialCardView workTopic;
    public final MaterialCardView relationshipsTopic;
    public final MaterialCardView entertainmentTopic;
    public final MaterialCardView techTopic;
    public final MaterialCardView foodTopic;
    public final TextView viewAllTopics;
    /**
     * This field is typed as plain View, so a view of any class with the id generate_btn fits
     * here. Its aliases historyList and createButton are plain View as well.
     */
    public final View generateBtn;
    public final RecyclerView searchSuggestionsRv;
    public final LinearLayout bannerAdContainer;
    public final TextView bannerAdLoadingView;
    public final LinearLayout topicsLayout;
    public final TextView customConHeading;
    public final ImageView chatbotIcon;
    public final ScrollView mainScrollView;
    public final ProgressBar loadingAnimation;

    public final RecyclerView searchResultsList;
    public final View topicsTitle;
    public final View featuredTopics;
    public final View categoryList;
    public final View historyList;
    public final MaterialCardView entertainmentButton;
    public final View createButton;

    private ChatBotFragmentBinding(View view) {
        // The cast throws ClassCastException unless the bound view is itself a LinearLayout, so
        // bind must receive the layout's root and not a child or a wrapper.
        root = (LinearLayout) view;
        // findViewById searches the whole tree under view and returns null when no view has the
        // id, so any field may be null. If the id belongs to a view of another class, the implicit
        // cast to the field's type throws here in the constructor.
        searchBar = view.findViewById(R.id.search_bar);
        backButton = view.findViewById(R.id.back_button);
        workTopic = view.findViewById(R.id.work_topic);
        relationshipsTopic = view.findViewById(R.id.relationships_topic);
        entertainmentTopic = view.findViewById(R.id.entertainment_topic);
        techTopic = view.findViewById(R.id.tech_topic);
        foodTopic = view.findViewById(R.id.food_topic);
        viewAllTopics = view.findViewById(R.id.view_all_topics);
        generateBtn = view.findViewById(R.id.generate_btn);
        searchSuggestionsRv = view.findViewById(R.id.search_suggestions_rv);
        bannerAdContainer = view.findViewById(R.id.banner_ad_container);
        bannerAdLoadingView = view.findViewById(R.id.bannerAdLoadingView);
        topicsLayout = view.findViewById(R.id.topics_layout);
        customConHeading = view.findViewById(R.id.custom_con_heading);
        chatbotIcon = view.findViewById(R.id.chatbot_icon);
        mainScrollView = view.findViewById(R.id.main_scroll_view);
        loadingAnimation = view.findViewById(R.id.loading_animation);
        // These assignments copy references, not views. A visibility or listener change made
        // through one name shows through every other name for the same object. The compiler forces
        // them to come after the lookups, because a blank final field cannot be read before it is
        // set.
        searchResultsList = searchSuggestionsRv;
        topicsTitle = customConHeading;
        featuredTopics = topicsLayout;
        categoryList = chatbotIcon;
        historyList = generateBtn;
        entertainmentButton = entertainmentTopic;
        createButton = generateBtn;
    }

    /**
     * bind neither inflates nor attaches anything. The binding it returns holds only references to
     * views the caller already owns.
     */
    public static ChatBotFragmentBinding bind(View view) {
        return new ChatBotFragmentBinding(view);
    }
}

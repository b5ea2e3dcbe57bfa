package com.tortator.conversation.speaking.talk.practise.api;

/**
 * Implemented by an API key callback that also wants to know when the key fetch fails, so the
 * screen waiting for it can leave its loading state.
 */
public interface ApiKeyFetchFailedListener {
    /**
     * Called when the key fetch fails, so the waiting screen can stop loading.
     */
    void onApiKeyFetchFailed();
}

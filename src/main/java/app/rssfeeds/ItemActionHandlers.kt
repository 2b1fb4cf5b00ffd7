package app.rssfeeds

// The two callbacks of rss_feed/item_action under the names RssItemClickListener uses: the
// request's error kinds of ResponseDispatcher, and FeedActionCallback kind 0 for the reply.
typealias ApiResponseHandler = ResponseDispatcher
typealias ApiFailureHandler = FeedActionCallback

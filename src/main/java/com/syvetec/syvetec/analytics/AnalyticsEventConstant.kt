/*
 * Holds compile-time string constants for analytics event names and attribute keys, in one object
 * with no behaviour. The values mix snake_case, camelCase and capitalised words, and nothing maps
 * one style to another, so each string matches only as spelled. Since these are const val, each
 * use is inlined where it is compiled, so changing a value needs the code that reads it to be
 * recompiled.
 */
package com.syvetec.syvetec.analytics

object AnalyticsEventConstant {
    const val MOENGAGE_APP_ID = "YOUR_MOENGAGE_APP_ID"
    /**
     * Device attributes and the app lifecycle pair below use lower snake_case.
     */
    const val DEVICE_NAME = "device_name"
    const val DEVICE_ID = "device_id"
    const val APP_OPEN = "app_open"
    const val APP_CLOSED = "app_closed"
    /**
     * PAGE_VISIT and PAGE_NAME use capitalised words, unlike the snake_case names around them.
     */
    const val PAGE_VISIT = "PageVisit"
    const val BROWSE_TEAM_SUCCESS = "browse_team_success"
    /**
     * CASH_BONUS ("Bonus_cash") and BONUS ("bonus") are different strings and so different keys.
     */
    const val CASH_BONUS = "Bonus_cash"
    const val BONUS = "bonus"
    const val PAGE_NAME = "PageName"
    const val REFERRAL_CODE = "Referral_code"
    /**
     * In these totals the value reverses the constant's word order, e.g. TOTAL_CASH is
     * "Cash_total".
     */
    const val TOTAL_CASH = "Cash_total"
    const val TOTAL_JOINED_MATCHES = "Joined_matches_total"
    const val TOTAL_JOINED_SERIES = "Joined_series_total"
    const val TOTAL_JOINED_CONTEST = "Total_contest_Joined"
    const val TOTAL_JOINING_CONTEST_WINNING = "Joined_contest_winning_total"
    const val FCM_DEVICE_TOKEN = "FCMToken"
    /**
     * Location and contact keys start with a capital letter.
     */
    const val COUNTRY = "Country"
    const val STATE = "State"
    const val CITY = "City"
    const val DETAIL_TYPE = "detail_type"
    const val EMAIL = "Email"
    /**
     * Status keys put "Status" first, e.g. EMAIL_STATUS is "Status_email".
     */
    const val EMAIL_STATUS = "Status_email"
    const val FULL_NAME = "FullName"
    const val MOBILE_NO = "MobileNo"
    const val PHONE_STATUS = "Status_phone"
    /**
     * The value here is "Uid", not a spelling of the constant's name.
     */
    const val USER_GUID = "Uid"
    const val AADHAR_STATUS = "Status_aadhar"
    /**
     * Profile keys share the "Profile" prefix, and the sign-up and login keys keep the same
     * capitalised style.
     */
    const val PROFILE_EMAIL = "ProfileEmail"
    const val PROFILE_CONTACT = "ProfileContact"
    const val PROFILE_FULL_NAME = "ProfileFullName"
    const val PROFILE_FIRST_NAME = "ProfileFirstName"
    const val PROFILE_LAST_NAME = "ProfileLastName"
    const val SIGNUP_VIA = "SignUpVia"
    const val LOGIN_VIA = "LoginVia"
    const val SERIES_TITLE = "series_title"
    const val TEAM_NAME = "team_name"
    const val MATCH_TITLE = "match_title"
    /**
     * The live line events are camelCase, while LIVE_MATCH_VISIT just after them is snake_case.
     */
    const val LIVE_LINE_OPENED = "liveLineOpened"
    const val LIVE_LINE_SOUND_CLOSED = "liveLineSoundClosed"
    const val LIVE_LINE_SOUND_OPENED = "liveLineSoundOpened"
    const val LIVE_MATCH_VISIT = "live_match_visit"
    const val COMPLETED_VISIT = "completedVisit"
    const val ODDS_OPENED = "oddsOpened"
    const val PRIVACY_POLICY_VISIT = "privacyPolicyVisit"
    const val SHARED_APP = "sharedApp"
    const val TERMS_OF_USE_VISIT = "TermsOfUseVisit"
    const val STATS_OPENED = "statsOpened"
    const val DRAWER_OPEN = "drawer_open"
    const val DRAWER_CLOSED = "drawer_closed"
    const val UPCOMING_VISIT = "upcomingVisit"
    const val WHATSAPP_CLICKED = "whatsapp_clicked"
    const val TIPS_JOIN_CHANNEL_CLICKED = "tips_join_channel_clicked"
    const val SHARE_CLICKED = "share_clicked"
    const val UPCOMING_CLICKED = "upcoming_clicked"
    const val TIPS_CLICKED = "tips_clicked"
    const val TEAM_VIEWED = "teamViewed"
    const val RATED_APP = "ratedApp"
    /**
     * Ids such as NEWS_STORY_ID, TEAM_ID and MATCH_ID are snake_case keys ending in "_id".
     */
    const val NEWS_STORY_ID = "news_story_id"
    const val SCORE_OPENED = "scoreOpened"
    const val TEAM_ID = "team_id"
    const val MATCH_ID = "match_id"
    const val SQUADS_VISIT = "squads_visit"
    const val LIVE_MATCH_CLICKED = "live_match_clicked"
    const val MATCH_CARD_CLICKED = "match_card_clicked"
    const val MATCH_SCHEDULE_CLICKED = "match_schedule_clicked"
    const val LOGIN_TYPE = "login_type"
    const val TOP_SERIES = "top_series"
    const val SERIES_VIEWED = "seriesViewed"
    /**
     * These values are plural, e.g. BROWSED_TEAM is "browsed_teams".
     */
    const val BROWSED_TEAM = "browsed_teams"
    const val MATCH_VIEWD = "matchViewd"
    const val BROWSED_PLAYER = "browsed_players"
    const val PLAYER_ID = "player_id"
    const val PLAYER_NAME = "player_name"
    const val PLAYER_DATA_CLICKED = "player_data_clicked"
    const val SERIES_ID = "series_id"
    const val BROWSER_SERIES = "browsed_series"
    const val TEAM_NAME_VS = "team_name_vs"
    const val MATCH_TYPE = "match_type"
    /**
     * The offer id and title keys sit next to the camelCase offer events.
     */
    const val OFFER_ID = "offer_id"
    const val OFFER_TITLE = "offer_title"
    const val OFFER_CLAIMED = "offerClaimed"
    const val OFFER_VISIT = "offerVisit"
    const val HOME_VISIT = "homeVisit"
    const val LIVE_TV_CLICKED = "live_tv_clicked"
    const val TOP_STORIES_CLICK = "top_stories_click"
    const val NEWS_VISIT = "newsVisit"
    const val NEWS_STORY_OPENED = "newsStoryOpened"
    const val CONTEST_CARD_CLICKED = "contest_card_clicked"
    const val MORE_NEWS_VISIT = "more_news_visit"
    /**
     * The three chat names share the "chat_" prefix.
     */
    const val CHAT_LOGIN_SUCCESS = "chat_login_success"
    const val CHAT_CLICKED = "chat_clicked"
    const val CHAT_LOGIN_INITIATED = "chat_login_initiated"
    const val SETTINGS_VISIT = "settingsVisit"
    const val NEW_USER_DEFAULT_SCREEN_SEEN = "NewUserDefaultScreenSeen"
    /**
     * The claim-bonus and spin-wheel names come in display/submit and display/winning pairs.
     */
    const val SUBMIT_CLAIM_BONUS_USING_MOBILE = "submit_claim_bonus_using_mobile"
    const val DISPLAY_CLAIM_BONUS_USING_MOBILE = "display_claim_bonus_using_mobile"
    const val CLAIM_BONUS = "claim_bonus"
    const val DISPLAY_SPIN_WHEEL = "display_spin_wheel"
    const val WINNING_SPIN_WHEEL = "winning_spin_wheel"
    const val ADD_BANNER_CLICKED = "add_banner_clicked"
    const val SOCIAL_MEDIA_CLICKED = "social_media_clicked"
    const val SOCIAL_TYPE = "social_type"
    /**
     * "mobile_number" and MOBILE_NO's "MobileNo" are distinct strings, so they count as separate
     * keys.
     */
    const val MOBILE_NUMBER = "mobile_number"
}

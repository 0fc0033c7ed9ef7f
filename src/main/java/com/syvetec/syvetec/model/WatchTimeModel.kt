package com.syvetec.syvetec.model

import com.google.gson.annotations.SerializedName

/**
 * Watch times are in seconds; the coin values are numbers that the screens show as whole numbers.
 */
data class WatchTimeModel(
    @SerializedName("watch_time")
    var watchTime: Double = 0.0,
    @SerializedName("my_video_watch_time")
    var myVideoWatchTime: Double = 0.0,
    @SerializedName("watch_time_coin")
    var watchTimeCoin: Double = 0.0,
    @SerializedName("my_video_watch_time_coin")
    var myVideoWatchTimeCoin: Double = 0.0,
    @SerializedName("total_earning_coin")
    var totalEarningCoin: Double = 0.0
)

package app.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Reply of api/android/googleplay/pay, written from the second copy in com.selvalio.android.models: the purchase
 * always holds an object, while userSubscriber and userLevel may be null.
 */
@Serializable
class UserApiAndroidGoogleplayPay(
    @SerialName("error_code") @JvmField val errorCode: String = "",
    @SerialName("error_message") @JvmField val errorMessage: String = "",
    @Serializable(with = GoogleplayPurchaseInfoSerializer::class) @JvmField val purchase: GoogleplayPurchaseInfo? =
        GoogleplayPurchaseInfo(0, null, null, null),
    @Serializable(with = UserSubscriberSerializer::class) @JvmField val userSubscriber: UserSubscriber? = null,
    @Serializable(with = UserLevelSerializer::class) @JvmField val userLevel: UserLevel? = null,
)

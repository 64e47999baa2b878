/*
 * Checks a Play Billing result for the OK response code only.
 */
package unnamed

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult

fun BillingResult.isOk(): Boolean = responseCode == BillingClient.BillingResponseCode.OK

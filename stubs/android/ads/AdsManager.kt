// Stand-in for the app's ad network (not rebuilt here): the onboarding asks it to preload the native ad
// of a placement ("3_native"); there is no ad service on this host, so nothing is loaded or shown.
package ads

class AdsManager {
    fun preload(placement: String) {
    }
}

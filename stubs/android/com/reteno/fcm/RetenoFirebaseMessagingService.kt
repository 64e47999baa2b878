// Stand-in for Reteno's push service (its library needs Firebase Messaging, which is not served):
// the base class of the app's messaging service, passing messages and tokens on unchanged.
package com.reteno.fcm

import com.google.firebase.messaging.FirebaseMessagingService

open class RetenoFirebaseMessagingService : FirebaseMessagingService()

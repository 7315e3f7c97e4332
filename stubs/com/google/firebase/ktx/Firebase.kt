// Stand-in for com.google.firebase.ktx.Firebase (firebase-common-ktx, not served at a version with it): the receiver
// of the Firebase Kotlin extensions.
package com.google.firebase.ktx

object Firebase

/*
 * Holds a panelist id and token; the empty constructor leaves both null.
 */
package com.eldavik.ncpmobile.models

class CandidateReloginInfo {
    var panelistId: String? = null

    var token: String? = null

     constructor (panelistId: String, token: String) {
         this.panelistId = panelistId
         this.token = token
     }

     constructor () {}
}

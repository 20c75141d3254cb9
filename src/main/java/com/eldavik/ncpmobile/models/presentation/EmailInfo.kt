/*
 * Recipient, cc list, subject and body for composing one email.
 */
package com.eldavik.ncpmobile.models.presentation

class EmailInfo(val to: String, val cc: Array<String>, val subject: String, val body: String)

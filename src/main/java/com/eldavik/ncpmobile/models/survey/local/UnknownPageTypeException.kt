/*
 * Exception subclass with no message or cause, so only its type tells it apart.
 */
package com.eldavik.ncpmobile.models.survey.local

class UnknownPageTypeException : Exception()

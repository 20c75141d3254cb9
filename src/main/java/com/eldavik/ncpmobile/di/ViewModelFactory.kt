/*
 * Creates ViewModels from a Dagger multibound map of providers. It calls the matching provider on
 * every request and caches nothing itself.
 */
package com.eldavik.ncpmobile.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

/**
 * Adds ability to inject [ViewModel]s.
 */
class ViewModelFactory @Inject constructor(
        private val viewModelProviders: Map<Class<out ViewModel>,
        @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    /**
     * The exact key is tried first, then any entry whose key is a subclass of modelClass, so
     * asking for a base class can be served by a subclass binding; no match throws
     * IllegalArgumentException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
            (viewModelProviders[modelClass]
                    ?: viewModelProviders.entries.find { (key, _) -> modelClass.isAssignableFrom(key) }?.value)
                    ?.let { provider ->
                        try {
                            @Suppress("UNCHECKED_CAST")
                            provider.get() as T
                        } catch (exception: Exception) {
                            throw RuntimeException(exception)
                        }
                    } ?: throw IllegalArgumentException("unknown model class $modelClass")
}

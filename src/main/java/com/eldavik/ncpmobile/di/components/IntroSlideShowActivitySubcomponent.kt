/*
 * Dagger subcomponent that members-injects IntroSlideShowActivity from one content module plus
 * bindings inherited from the parent graph.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.activities.IntroSlideShowActivity
import com.eldavik.ncpmobile.di.modules.IntroSlideShowActivityContentModule
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [
    IntroSlideShowActivityContentModule::class
])
interface IntroSlideShowActivitySubcomponent : AndroidInjector<IntroSlideShowActivity> {

    /**
     * Seeds the activity instance into the graph.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<IntroSlideShowActivity>()
}

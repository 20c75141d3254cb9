/*
 * Immutable holder of a loading flag, brand list and rewards URL.
 */
package com.eldavik.ncpmobile.models.presentation

import com.eldavik.ncpmobile.models.Brand

class BrandListContent(val isLoading: Boolean, val brandList: List<Brand>, val rewardsUrl: String)

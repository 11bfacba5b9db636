package com.selvevik.featuremediagallery.data.model

//**********  STORE DOMAIN  ****************
data class StoreFolder(
        val id: Int,
        val name: String
)

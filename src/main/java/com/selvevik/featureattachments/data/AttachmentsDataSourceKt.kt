package com.selvevik.featureattachments.data

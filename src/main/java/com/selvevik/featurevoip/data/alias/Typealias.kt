package com.selvevik.featurevoip.data.alias

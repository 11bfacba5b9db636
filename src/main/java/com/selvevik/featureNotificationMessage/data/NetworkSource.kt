package com.selvevik.featureNotificationMessage.data

/**
 * Server side of the notifications; the repository asks it for nothing.
 */
interface NetworkSource

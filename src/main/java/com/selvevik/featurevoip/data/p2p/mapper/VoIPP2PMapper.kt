package com.selvevik.featurevoip.data.p2p.mapper

import com.selvevik.featurevoip.data.p2p.mapper.address.VoIPAddressMapper
import com.selvevik.featurevoip.data.p2p.mapper.call.VoIPP2PCallMapper
import com.selvevik.featurevoip.data.p2p.mapper.notification.VoIPP2PNotificationMapper
import com.selvevik.featurevoip.data.p2p.mapper.user.VoIPUserMapper
import javax.inject.Inject

/**
 * Маппер для p2p звонков
 */
class VoIPP2PMapper @Inject constructor(
  private val callMapper: VoIPP2PCallMapper,
  private val addressMapper: VoIPAddressMapper,
  private val userMapper: VoIPUserMapper,
  private val notificationMapper: VoIPP2PNotificationMapper
) : VoIPP2PCallMapper by callMapper,
  VoIPAddressMapper by addressMapper,
  VoIPUserMapper by userMapper,
  VoIPP2PNotificationMapper by notificationMapper

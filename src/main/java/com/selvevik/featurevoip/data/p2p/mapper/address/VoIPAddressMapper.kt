package com.selvevik.featurevoip.data.p2p.mapper.address

import com.selvevik.featurevoip.data.general.model.VoIPAddressDataModel
import com.selvevik.featurevoip.data.p2p.model.VoIPP2PCallDataModel

/**
 * Маппер адреса соединения для p2p звонка
 */
interface VoIPAddressMapper {

  /**
   * Сгенерировать [VoIPAddressDataModel]
   */
  fun toVoIPAddressDataModel(voIPP2PCallDataModel: VoIPP2PCallDataModel): VoIPAddressDataModel
}

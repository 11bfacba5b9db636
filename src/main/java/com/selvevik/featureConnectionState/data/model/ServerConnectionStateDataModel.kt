package com.selvevik.featureConnectionState.data.model

/**
 * Server-side state only; network availability is tracked separately in Repository.
 */
enum class ServerConnectionStateDataModel {
    CONNECTING, //в процессе соединения
    SUCCESS, //успешно соединились (есть подключение к серверу)
    FAILED //не удалось соединиться
}

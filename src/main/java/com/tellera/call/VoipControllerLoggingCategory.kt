package com.tellera.call

/**
 * Raw values are not unique: JITTER and ECHO_CANCELLER share 4, and OPUS_DECODER and OPUS_ENCODER
 * share 12. A category therefore cannot be recovered from its raw value alone, and a first-match
 * lookup by raw would always return JITTER or OPUS_DECODER. Unlike the other enums here, raw is a
 * Long.
 */
enum class VoipControllerLoggingCategory(val raw: Long) {
    /** all controller logging is set on */
    ON_ALL(0),
    /** all controller logging is set off */
    OFF_ALL(1),
    /** logging for controller Transport and Session modules is set on or off */
    TRANSPORT_SESSION(2),
    /** logging for controller Socket module is set on or off */
    SOCKET(3),
    /** logging for controller Jitter and Echo Canceller modules is set on or off */
    JITTER(4),
    /** logging for controller Echo Canceller module is set on or off */
    ECHO_CANCELLER(4),
    /** logging starting conference is set on or off */
    CONFERENCE(5),
    /** logging for controller Audio module is set on or off */
    AUDIO(6),
    /** logging for controller Audio Unit module is set on or off */
    AUDIO_UNIT(7),
    /** logging for controller Audio Mixer module is set on or off */
    AUDIO_MIXER(8),
    /** logging for controller Message Bus module is set on or off */
    MESSAGE_BUS(9),
    /** logging for controller Audio Controller module is set on or off */
    AUDIO_CONTROLLER(10),
    /** logging for controller Crypt is set on or off */
    CRYPT(11),
    /** logging for controller Opus Decoder is set on or off */
    OPUS_DECODER(12),
    /** logging for controller Opus Encoder is set on or off */
    OPUS_ENCODER(12);
}

/*
 * Declares an empty interface that PrenlyDeviceUuidFactory implements.
 */
package se.synenia.media.reader.device

public interface DeviceUuidFactory

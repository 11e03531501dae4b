/*
 * Registers, as a Koin singleton, a DeviceUuidFactory built from a Context.
 */
package se.synenia.media.reader.device

import android.content.Context
import org.koin.core.annotation.Single

@Single
public class PrenlyDeviceUuidFactory(context: Context) : DeviceUuidFactory

package unnamed

/**
 * The device's API calls: support code and purchase validation.
 */
public class DeviceRepository(@JvmField public val requestExecutor: RequestExecutor)

package unnamed;

/**
 * Parameters describing the opened push notification
 */
public final class PushNotificationOpenParams {
    /**
     * Written as notification_id by SecondaryParamsWriter case 1.
     */
    public final String notificationId;

    public PushNotificationOpenParams(String notificationId) {
        this.notificationId = notificationId;
    }
}

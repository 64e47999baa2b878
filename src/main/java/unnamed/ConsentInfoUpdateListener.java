package unnamed;

/**
 * Интерфейс обратного вызова при неудачном обновлении информации о согласии.
 * Callback invoked when the consent information update request fails.
 */
public interface ConsentInfoUpdateListener {

    /**
     * @param formError ошибка запроса обновления информации о согласии. | The error of the consent information update request.
     */
    void onConsentInfoUpdateFailure(ConsentFormError formError);
}

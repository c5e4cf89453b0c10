package ik.emerge.velsario.transaction.mirivo.microservices.ui.activities;

/**
 * Injects a MirivoMicroservicesPaymentActivity after its generated component is cast to this type.
 */
public interface MirivoMicroservicesPaymentActivityComponent
{
    void inject(MirivoMicroservicesPaymentActivity activity);
}

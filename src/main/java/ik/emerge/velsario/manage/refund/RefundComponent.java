/*
 * Component contract whose inject call fills a RefundActivity's members; BaseRefundActivity
 * reaches it through generatedComponent().
 */
package ik.emerge.velsario.manage.refund;

public interface RefundComponent {
    void inject(RefundActivity activity);
}

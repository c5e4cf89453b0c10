package ik.emerge.velsario.products.data.models.old;

/**
 * The product server's reply to a product update: where the product's image is to be uploaded
 * (image_name, image_url), read by the add-product screen.
 */
public class UpdateProductResponse {

  public String image_name;
  public String image_url;
}

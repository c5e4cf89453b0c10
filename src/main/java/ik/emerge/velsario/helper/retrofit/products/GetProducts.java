package ik.emerge.velsario.helper.retrofit.products;

import ik.emerge.velsario.products.data.models.old.Product;

import java.util.List;

/**
 * GetProducts represents the response to the getting all products request
 */
public class GetProducts {

    /**
     * Null when the response has no "products" field; Gson does not substitute an empty list.
     */
    private List<Product> products;

    public List<Product> getProducts() {
        return products;
    }

}

package ik.emerge.velsario.products.data.repositories

import com.google.gson.reflect.TypeToken
import ik.emerge.velsario.products.data.models.Product

// Gson type token for deserializing a list of products.
class ProductListTypeToken : TypeToken<List<Product>>() {}

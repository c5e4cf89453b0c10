package ik.emerge.velsario.transaction.helper

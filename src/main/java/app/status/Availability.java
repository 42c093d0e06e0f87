package app.status;

/**
 * Estado de disponibilidad de un recurso
 * 
 */
public enum Availability {

	/** 
	 * Recurso disponible 
	 */
	AVAILABLE,
	
	/**
	 * Recurso anulado de forma permanente
	 */
	OUT_OF_SERVICE,
	
	/**
	 * Recurso no disponible en este momento
	 */
	TEMPORARILY_UNAVAILABLE;
}

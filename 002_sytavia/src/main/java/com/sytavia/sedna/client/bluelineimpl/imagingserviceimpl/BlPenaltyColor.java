package com.sytavia.sedna.client.bluelineimpl.imagingserviceimpl;

import com.sytavia.blueline.imagingservice.IPenaltyColor;
import com.sytavia.blueline.metaDataComponents.IColor;
import com.sytavia.intuitivMetaData.implementation.component.ColorDescriptor;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.ObjectFactory;
import com.sytavia.sedna.client.bluelineimpl.imagingservice.PenaltyColor;

import java.awt.Color;

/**
 * 
 * The class wraps the Doxis4 class <code>PenaltyColor</code> in order to allow BLUELINE IPenaltyColor operations.
 * 
 */
public class BlPenaltyColor implements IPenaltyColor {
	
	/**
	 * Each instance has its own factory, used only by convert.
	 */
	private ObjectFactory factory = new ObjectFactory();
	private float penalty = 0;
	private IColor color = new ColorDescriptor(Color.BLACK);
	
	/**
	 * Create a new instance of the Doxis4 Imaging Service class <code>BlPenaltyColor</code>.
	 * 
	 * @param color a valid colour descriptor.
	 * @param penalty the penalty.
	 */
	public BlPenaltyColor(IColor color, float penalty) {
		// The colour is checked before either field is assigned.
		SednaUtil.checkParameterNotNull(color, "PenaltyColor");
		this.penalty = penalty;
		this.color = color;
	}

	/**
	 * @return a new instance of the Doxis4 Imaging Service class <code>PenaltyColor</code>.
	 */
	public PenaltyColor convert() {
		PenaltyColor pc = factory.createPenaltyColor();
		pc.setPenalty(this.penalty);
		pc.setColor(((ColorDescriptor)this.color).getColorIndex());
		return pc;
	}
	
	@Override
	public IColor getColor() {
		return this.color;
	}

	@Override
	public float getPenalty() {
		return this.penalty;
	}
}
